/*
 * Shows album comments in a bottom sheet that starts collapsed, peeks at 75% of the screen height
 * and expands to the full screen height. initArgs builds the list adapter and makes the comment
 * entry open PostCommentDialog as a child dialog. initView observes the view model's comments and
 * hands each list to the adapter. initData sets the header count text and the title style.
 */
package com.md.fm.feature.album.fragment

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.md.fm.core.ui.ext.getScreenHeight
import com.md.fm.core.ui.viewmodel.BaseViewModel
import com.md.fm.feature.album.R
import com.md.fm.feature.album.adapter.AlbumCommentAdapter
import com.md.fm.feature.album.databinding.DialogAlbumCommentBinding
import com.md.fm.feature.album.dialog.PostCommentDialog
import com.md.fm.feature.album.viewmodel.CommentViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AlbumCommentSheetFragment : Hilt_AlbumCommentSheetFragment<DialogAlbumCommentBinding>() {

    private val commentViewModel by viewModels<CommentViewModel>()

    @JvmField
    var adapter: AlbumCommentAdapter? = null

    override val viewModel: BaseViewModel
        get() = commentViewModel

    override fun createBinding(): DialogAlbumCommentBinding {
        // The binding is created through its generated static inflate(LayoutInflater) method
        val inflated = DialogAlbumCommentBinding::class.java
            .getDeclaredMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater)
        return inflated as DialogAlbumCommentBinding
    }

    override fun getSheetHeight(): Int {
        return getScreenHeight()
    }

    override fun getPeekHeight(): Int {
        // For a 2400 px screen the peek is 1800 px; toInt truncates any fraction.
        return (getScreenHeight() * 0.75f).toInt()
    }

    override fun getInitialState(): Int {
        return BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun initDialog() {
    }

    override fun initData() {
        binding!!.apply {
            // The count shown is fixed text and does not follow the size of the loaded list.
            this.tvLatest.text = "共1024条评论"
            TextViewCompat.setTextAppearance(this.tvHottest, R.style.TextAppearance_comment_title_select)
        }
    }

    override fun initArgs(bundle: Bundle?) {
        binding!!.apply {
            this.recyclerView.apply {
                // Inside recyclerView.apply a bare adapter means the RecyclerView's property, so
                // the fragment's field is named with its qualified receiver to keep the two apart.
                this@AlbumCommentSheetFragment.adapter = AlbumCommentAdapter(this@AlbumCommentSheetFragment).apply {
                    setOnItemChildClickListener(CommentItemClickListener(this@AlbumCommentSheetFragment))
                }
                adapter = this@AlbumCommentSheetFragment.adapter
                // The empty layout is shown while the adapter's list is empty.
                this@AlbumCommentSheetFragment.adapter?.setEmptyView(R.layout.album_comment_empty)
            }

            // Assigns a lambda that does nothing.
            adapter?.accountFragment = { }

            this.tvComment.setOnClickListener {
                // showNow commits at once; childFragmentManager ties the dialog to this fragment's
                // lifecycle.
                PostCommentDialog().showNow(childFragmentManager, "post_comment")
            }
        }


    }

    override fun initView() {
        // Each emission replaces the adapter's whole list; the ?. skips it if the adapter was not
        // yet built.
        commentViewModel.comments.observe(this) {
            adapter?.setList(it)
        }
    }

}
