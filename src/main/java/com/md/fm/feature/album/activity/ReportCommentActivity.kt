/*
 * Lets the user report a comment by showing the commenter's name and the comment text from intent
 * extras, listing reasons from ReportViewModel in a ReportCommentAdapter, and sending the report
 * on save. initParams creates the adapter and the input listeners, initView subscribes to the view
 * model, and initObservers sets reportedId and requests the reasons. Save copies the adapter's
 * positionIndex into selectedReasonId and calls reportComment. A true commentReportResult closes
 * the screen.
 */
package com.md.fm.feature.album.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.KeyboardUtils
import com.md.fm.feature.album.R
import com.md.fm.feature.album.adapter.ReportCommentAdapter
import com.md.fm.feature.album.databinding.ActivityReportCommentBinding
import com.md.fm.feature.album.viewmodel.ReportViewModel

class ReportCommentActivity : Hilt_ReportCommentActivity() {

    override val viewModel: ReportViewModel by viewModels()


    /**
     * The binding is inflated on first access, and the unsynchronized lazy is used because it is
     * only read on the main thread.
     */
    override val contentBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityReportCommentBinding.inflate(layoutInflater)
    }


    lateinit var mAdapter: ReportCommentAdapter

    /**
     * The observers call mAdapter, which initParams assigns, so a value delivered before
     * initParams runs would throw. The selection observer turns null, or anything below
     * DEFAULT_INDEX, into DEFAULT_INDEX and then redraws the whole list.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        viewModel.commentReportResult.observe(
            this,
            Observer {
                // A false or null result keeps the screen open, so the user can try again.
                if (it == true) finish()
            },
        )

        viewModel.reportReasons.observe(
            this,
            Observer {
                mAdapter.setList(it)
            },
        )
        // the chosen reason (its type) is checked in the list and sent with the report
        viewModel.selectedReasonId.observe(this) { mAdapter.selectedIndex = maxOf(it ?: DEFAULT_INDEX, DEFAULT_INDEX); mAdapter.notifyDataSetChanged() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the registration in initParams, so the window listener does not outlive
        // the activity.
        KeyboardUtils.unregisterSoftInputChangedListener(window)
    }

    override fun initObservers() {
        // A missing intent or a missing extra leaves reportedId at 0.
        viewModel.reportedId = intent?.getIntExtra("key_id", 0) ?: 0
        viewModel.loadReportReasons(false)
        contentBinding.apply {
            tvUsername.text = intent?.getStringExtra("key_username")
            tvComment.text = intent?.getStringExtra("key_comment")
        }
    }

    override fun initParams(savedInstanceState: Bundle?) {
        setTitleRes(R.string.comment_report)
        showTitleLine()

        mAdapter = ReportCommentAdapter()
        contentBinding.rvReasons.adapter = mAdapter

        mAdapter.setOnItemClickListener(
            ReportReasonClickListener(this),
        )

        contentBinding.etReason.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Every edit pushes the full current text, so reportContent always holds the
                    // latest input.
                    viewModel.reportContent.value = s.toString()
                }
            },
        )

        contentBinding.btnSave.setOnClickListener {
            val data = mAdapter.data
            val positionIndex = mAdapter.positionIndex

            // DEFAULT_INDEX means no reason has been picked yet, so a toast is shown and no
            // request is sent.
            if (positionIndex == DEFAULT_INDEX) {
                Toast.makeText(this, R.string.report_reason_error, Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            val id = positionIndex // the chosen reason's type

            // Setting this also fires the selection observer. For example, positionIndex 2 makes
            // selectedIndex 2 and redraws the list before reportComment runs.
            viewModel.selectedReasonId.value = id
            viewModel.reportComment()
        }

        // The root is padded by the keyboard height, so an 800 px keyboard gives 800 px of bottom
        // padding and keeps the form above it.
        KeyboardUtils.registerSoftInputChangedListener(window) { keyboardHeight ->
            contentBinding.root.setPadding(0, 0, 0, keyboardHeight)
        }
    }

    companion object {
        const val DEFAULT_INDEX = -1
    }
}
