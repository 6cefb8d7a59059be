/*
 * Shows the downloaded programs of one album, named by an integer id in the intent extra
 * "album_id". initObservers stores that id on DownloadDetailViewModel, and onResume asks the view
 * model to load. The view model's LiveData streams then fill the title, the storage text and the
 * handler and callback objects that take the program and favorite data. The list is a
 * DownloadDetailProgramAdapter built with false, with a 0.5 dp divider and an empty placeholder.
 * Row taps, the sort control, the "download more" button and onViewReady lead to other screens,
 * and the manage and batch screens receive the same album id.
 */
package com.md.fm.feature.album.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.activity.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.md.fm.core.common.ext.LogUtils
import com.md.fm.core.ui.ext.applyDimension
import com.md.fm.feature.album.R
import com.md.fm.feature.album.adapter.DownloadDetailProgramAdapter
import com.md.fm.feature.album.databinding.ActivityDownloadDetailBinding
import com.md.fm.feature.album.viewmodel.DownloadDetailViewModel
import com.zyyoona7.itemdecoration.provider.LinearItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import com.md.fm.core.ui.ext.EmptyViewFactory
import com.md.fm.core.ui.R as UiR

@AndroidEntryPoint
class DownloadDetailActivity : Hilt_DownloadDetailActivity() {
    /**
     * launch sends only the album's id, under the same "album_id" key that initObservers reads
     * back.
     */
    companion object {
        const val DEFAULT_VALUE = 0

        /** 打开已下载专辑的详情 */
        fun launch(context: android.content.Context, album: app.model.DownloadedAlbumInfoEntity) {
            context.startActivity(Intent(context, DownloadDetailActivity::class.java).putExtra("album_id", album.id))
        }
    }


    /**
     * LazyThreadSafetyMode.NONE means the binding is inflated on first access with no locking, so
     * it must only be touched from the main thread.
     */
    override val contentBinding: ActivityDownloadDetailBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDownloadDetailBinding.inflate(layoutInflater)
    }

    override val viewModel: DownloadDetailViewModel by viewModels()

    lateinit var mAdapter: DownloadDetailProgramAdapter

    /**
     * Reading this getter or mAdapter before initParams assigns the adapter throws
     * UninitializedPropertyAccessException.
     */
    val programAdapter: DownloadDetailProgramAdapter
        get() = mAdapter

    override fun initObservers() {
        setTitleRes(R.string.download_detail)
        setRightText2(R.string.manage)
        titleBarLayout.setRightTextColor(com.md.fm.core.ui.ext.getColor(UiR.color.color_ff2d34))

        // If the extra is missing, the id falls back to 0 and the view model uses that.
        val albumId = intent.getIntExtra("album_id", 0)
        viewModel.albumId = albumId
    }

    override fun initView() {
        viewModel.album.observe(this) {
            contentBinding.title.text = it.name

        }

        viewModel.error.observe(this) {
            contentBinding.storageInfo.text = it

        }
        viewModel.albumBean.observe(this) {

        }

        viewModel.programs.observe(this) {
            DownloadDetailHandler(this, 0).invoke(it)

        }
        viewModel.favorite.observe(this) { DownloadSortAndCountCallback(this, 0).invoke(it) }
        viewModel.loading.observe(this) {

        }
    }

    override fun onResume() {
        super.onResume()
        // Loading runs on every resume, so the data is reloaded whenever the user returns from a
        // screen opened here.
        viewModel.loadCompleted(viewModel)
    }

    override fun onViewReady() {
        // If no activity handles the intent, only the exception's message is logged, when it has
        // one.
        val intent = Intent(this, DownloadDetailManageActivity::class.java)
        intent.putExtra("album_id", viewModel.albumId)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.message?.let { LogUtils.error(it) }
        }
    }

    override fun initParams(savedInstanceState: Bundle?) {
        showTitleLine()

        with(contentBinding.list) {
            mAdapter = DownloadDetailProgramAdapter(false)
            adapter = mAdapter

            val divider = LinearItemDecoration(LinearItemDecoration.Builder().apply {
                dividerSize = applyDimension(0.5F, TypedValue.COMPLEX_UNIT_DIP).toInt()
                color(com.md.fm.core.ui.ext.getColor(UiR.color.color_eeeeee))
            })
            removeItemDecoration(divider)
            addItemDecoration(divider)

            val emptyView = EmptyViewFactory.create(
                this@DownloadDetailActivity,
                R.string.download_empty_title,
                R.string.download_empty_content,
                R.drawable.download_empty
            )
            mAdapter.setEmptyView(emptyView)
        }

        mAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            startActivity(Intent(this@DownloadDetailActivity, PlayerActivity::class.java))
        }
        mAdapter.setOnItemClickListener(DownloadDetailItemClickListener(this))

        contentBinding.downloadMore.setOnClickListener {
            startActivity(Intent(this@DownloadDetailActivity, BatchDownloadActivity::class.java).apply {
                putExtra("album_id", viewModel.albumId)
                // album.value stays null until the album LiveData has emitted, and then the name
                // and image extras are sent as null.
                putExtra("album_name", viewModel.album.value?.name)
                putExtra("album_img", viewModel.album.value?.img)
            })
        }
        contentBinding.sort.setOnClickListener {
            DownloadDetailFavoriteClickListener(this@DownloadDetailActivity).onClick(it)
        }
    }
}
