/*
 * Shows a paged list of comments. Pull-to-refresh and load-more on the SmartRefreshLayout both
 * call CommentViewModel.loadComments: a refresh passes true and the next page passes false.
 * initObservers sets the title and asks for the first page, and initView observes pageResult for
 * the results. initParams attaches the adapter to the recycler, sets its empty layout, and makes
 * the comment box open PostCommentDialog.
 */
package com.md.fm.feature.album.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.viewbinding.ViewBinding
import com.norrodor.fm.ui.ActivityEventHandler
import com.md.fm.feature.album.dialog.PostCommentDialog
import com.md.fm.core.ui.viewmodel.BaseViewModel
import com.md.fm.feature.album.R
import com.md.fm.feature.album.adapter.AlbumCommentDetailAdapter
import com.md.fm.feature.album.databinding.ActivityCommentDetailBinding
import com.md.fm.feature.album.viewmodel.CommentViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommentDetailActivity : Hilt_CommentDetailActivity() {
    /**
     * Assigned in initParams. Reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var commentAdapter : AlbumCommentDetailAdapter

    private val commentViewModel: CommentViewModel by viewModels()

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the binding must only be first read from one
     * thread.
     */
    override val contentBinding:ActivityCommentDetailBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCommentDetailBinding.inflate(layoutInflater)
    }

    override fun getRefreshLayout(): SmartRefreshLayout {
        return contentBinding.smartRefreshLayout
    }

    override fun onRefresh() {
        commentViewModel.loadComments(true)
    }

    override fun onLoadMore() {
        commentViewModel.loadComments(false)
    }

    override fun initView() {
        super.initView()
        // The activity is the lifecycle owner, so results only reach the handler while the
        // activity is alive.
        commentViewModel.pageResult.observe(this, ActivityEventHandler(this, 1))
    }


    override val viewModel get() = commentViewModel

    override fun initObservers() {
        setTitleRes(R.string.comment_detail)

        commentViewModel.loadComments(true)
    }

    override fun initParams(bundle:Bundle?) {
        super.initParams(bundle)

        showTitleLine()

        recyclerBinding.recyclerView.run {
            // The adapter is built first, so the property is set before the RecyclerView gets it.
            commentAdapter = AlbumCommentDetailAdapter(this@CommentDetailActivity).apply {
                setOnItemChildClickListener(CommentDetailItemChildClickListener(this@CommentDetailActivity))
            }
            adapter = commentAdapter
            // If the loaded page is empty, the adapter shows this layout in place of rows.
            commentAdapter.setEmptyView(R.layout.album_comment_empty)
        }

        contentBinding.commentText.setOnClickListener {
            // showNow adds the dialog at once and tags it "post_comment" in
            // supportFragmentManager.
            PostCommentDialog().showNow(supportFragmentManager, "post_comment")
        }
    }
}
