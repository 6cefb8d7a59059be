/*
 * Lets the user report an album. The cover URL, title and album id come from intent extras, the
 * view model loads report reasons into a list, and every edit of the reason text is copied into
 * viewModel.reportContent. Taps on a reason row and on the save button go to listeners that are
 * given this activity. LiveData for the reasons, the selected reason and report success is sent to
 * handlers built here. albumId is a public JVM field that stays 0 when the extra is absent.
 */
package com.md.fm.feature.album.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.norrodor.fm.ui.UiRefreshHandler
import com.norrodor.fm.ui.UiStateHandler
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.feature.account.dialog.RevokeReasonCallback
import com.md.fm.feature.album.R
import com.md.fm.feature.album.adapter.ReportAlbumAdapter
import com.md.fm.feature.album.databinding.ActivityReportAlbumBinding
import com.md.fm.feature.album.viewmodel.ReportViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.md.fm.core.common.util.glide.ImageLoader

@AndroidEntryPoint
class ReportAlbumActivity : Hilt_ReportAlbumActivity() {

    override val contentBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityReportAlbumBinding.inflate(layoutInflater) }
    override val viewModel by viewModels<ReportViewModel>()

    internal lateinit var mAdapter: ReportAlbumAdapter
    @JvmField var albumId = 0


    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        viewModel.reportReasons.observe(this, UiRefreshHandler(this, 2))
        viewModel.selectedReasonId.observe(this, UiStateHandler(this, 3))
        viewModel.reportSuccess.observe(this, RevokeReasonCallback(this, 1))
    }

    override fun initObservers() {
        val imageUrl = intent?.getStringExtra("image_url")
        val title = intent?.getStringExtra("title")
        // A missing intent and a missing extra both leave albumId at 0.
        albumId = intent?.getIntExtra("album_id", 0) ?: 0
        contentBinding.tvAlbumTitle.text = title
        ImageLoader.load(this, imageUrl, contentBinding.ivCover, 4, 4.dpToPx())
        viewModel.loadReportReasons(true)
        viewModel.loadReportReasons(false)
    }

    override fun initParams(savedInstanceState: Bundle?) {
        setTitleRes(R.string.album_report)
        showTitleLine()
        // mAdapter is lateinit, so any use of it before this assignment throws.
        mAdapter = ReportAlbumAdapter()
        contentBinding.rvReasons.adapter = mAdapter
        mAdapter.setOnItemClickListener(ReportTypeItemClickListener(this))
        contentBinding.etReason.addTextChangedListener(
            object: TextWatcher {
                // Only the text after an edit is used, so this callback and the next are left
                // empty.
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Runs after every change, deletions included, so reportContent always holds
                    // the whole current text.
                    viewModel.reportContent.value = s.toString()
                }
            }

        )
        contentBinding.btnSave.setOnClickListener(ReportAlbumClickListener(this))
    }

    companion object {
        const val INITIAL_POSITION = 0
    }
}
