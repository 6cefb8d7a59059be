/*
 * Shows a dialog where the user enters a first and last program number to batch download. Each
 * text field's watcher pushes its parsed value into this fragment's view model. Observers then
 * re-read both fields and run updateSelection, which checks the range against the activity-shared
 * program list. It then enables and labels the confirm button and refreshes the count and
 * free-storage text. Confirming posts the range to the activity-scoped BatchDownloadViewModel and
 * dismisses the dialog.
 */
package com.md.fm.feature.album.fragment

import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ConvertUtils
import com.md.fm.feature.album.R
import com.md.fm.feature.album.databinding.DialogDownloadSelectBinding
import com.md.fm.feature.album.viewmodel.BatchDownloadViewModel
import com.md.fm.feature.album.viewmodel.DownloadSelectViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import app.util.StringUtils

@AndroidEntryPoint
class DownloadSelectFragment :
    Hilt_DownloadSelectFragment<DialogDownloadSelectBinding>() {

    override val viewModel: DownloadSelectViewModel by viewModels()

    /**
     * Scoped to the host activity, so the program list read here and the range written on confirm
     * are shared with other screens of that activity.
     */
    private val batchViewModel: BatchDownloadViewModel by activityViewModels()

    override fun createBinding(): DialogDownloadSelectBinding {
        // Calls the binding class's static inflate(LayoutInflater) by reflection; the null
        // receiver works because that method is static.
        return DialogDownloadSelectBinding::class.java
            .getDeclaredMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as DialogDownloadSelectBinding
    }

    /**
     * Fills the fields from the arguments, or with 1 and 50 when those keys are absent.
     */
    override fun initData() {
        val startNumber = arguments?.getInt("start_number", 1)
        val endNumber = arguments?.getInt("end_number", 50)
        binding?.etStartNumber?.setText(startNumber.toString())
        binding?.etEndNumber?.setText(endNumber.toString())
    }

    override fun initDialog() {
        //do nothing
    }

    /**
     * Dereferences binding with !!, so the binding must already exist when this is called.
     */
    override fun initArgs(bundle: Bundle?) {

        binding!!.etStartNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
                //do nothing
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
                //do nothing
            }

            // An empty field stores 0. Any other text is parsed with toInt.
            override fun afterTextChanged(s: Editable?) {
                if (StringUtils.isEmpty(s.toString())) {
                    viewModel.selectedCountData.value = 0
                } else {
                    viewModel.selectedCountData.value = s.toString().toInt()
                }
            }
        })

        binding!!.etEndNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
                //do nothing
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
                //do nothing
            }

            override fun afterTextChanged(s: Editable?) {
                if (StringUtils.isEmpty(s.toString())) {
                    viewModel.totalCountData.value = 0
                } else {
                    viewModel.totalCountData.value = s.toString().toInt()
                }
            }
        })

        // 添加焦点变化监听器
        binding!!.etStartNumber.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // 输入框获得焦点时显示
                showWithAnimation(binding?.spaceHolder)
            } else {
                // 输入框失去焦点时隐藏
                hideWithAnimation(binding?.spaceHolder)
            }
        }

        binding!!.etEndNumber.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // 输入框获得焦点时显示
                showWithAnimation(binding?.spaceHolder)
            } else {
                // 输入框失去焦点时隐藏
                hideWithAnimation(binding?.spaceHolder)
            }
        }

        // 设置确定按钮点击事件
        binding!!.btnConfirm.setOnClickListener {
            // Fields are re-parsed at click time, and text that is not a number becomes null in
            // the posted Pair.
            val startNumber = binding?.etStartNumber?.text.toString().toIntOrNull()
            val endNumber = binding?.etEndNumber?.text.toString().toIntOrNull()
            batchViewModel.batchDownloadData.value = Pair(startNumber, endNumber)
            dismiss()
        }

        // The soft-keyboard listener is only registered when the dialog has a window. onDestroy
        // removes it again.
        val window = dialog?.window
        if (window != null) {
            KeyboardUtils.registerSoftInputChangedListener(window) { height ->
                // 软键盘收起时清除输入框焦点
                if (height <= 0) {
                    binding?.etStartNumber?.clearFocus()
                    binding?.etEndNumber?.clearFocus()
                }
            }
        }
        // Shows a selection of 0 and the current free storage before any field is edited.
        updateDownloadInfo(0)
    }

    override fun initView() {
        // Both observers ignore the emitted value and re-read both fields, so a change to either
        // field re-validates the whole range.
        viewModel.selectedCountData.observe(this) { count ->
            updateSelection(
                binding?.etStartNumber?.text.toString().toIntOrNull() ?: 0,
                binding?.etEndNumber?.text.toString().toIntOrNull() ?: 0
            )
        }
        viewModel.totalCountData.observe(this) { increment ->
            updateSelection(
                binding?.etStartNumber?.text.toString().toIntOrNull() ?: 0,
                binding?.etEndNumber?.text.toString().toIntOrNull() ?: 0
            )
        }
    }

    /**
     * The button is disabled and the count reset first, so each early return leaves the dialog
     * showing no valid selection.
     */
    private fun updateSelection(startNumber: Int, endNumber: Int) {
        binding?.btnConfirm?.isEnabled = false
        updateDownloadInfo(0)
        if (startNumber <= 0) {
            return
        }
        if (endNumber < startNumber) {
            return
        }
        // The range must fit the shared program list; a missing list counts as size 0. For
        // example, with 20 programs, 3 to 10 passes, while 3 to 25 returns with the button
        // disabled.
        if (endNumber > (batchViewModel.programListData.value?.size ?: 0)) {
            return
        }

        binding?.btnConfirm?.isEnabled = true
        binding?.btnConfirm?.text = getString(R.string.download)

        // Indexes are 1-based, so item n is read at n - 1. The first item that needs payment
        // switches the label, and the loop stops there.
        for (index in startNumber..endNumber) {
            val bean = batchViewModel.programListData.value?.get(index - 1)
            if (bean?.isNeedPay() == true) {
                binding?.btnConfirm?.text = getString(R.string.download_buy_select)
                break
            }
        }
        // Count is inclusive: 3 to 10 gives 10 - 3 + 1 = 8.
        updateDownloadInfo(endNumber - startNumber + 1)
    }

    override fun onDestroy() {
        super.onDestroy()
        val window = dialog?.window ?: return
        KeyboardUtils.unregisterSoftInputChangedListener(window)
    }

    /**
     * Free space on the data partition is block size times available blocks. For example, 4096 ×
     * 1,000,000 = 4,096,000,000 bytes, formatted to three decimal places.
     */
    private fun updateDownloadInfo(count: Int) {
        binding!!.tvSelectInfo.text = getString(R.string.download_program_info, count)
        val path: File = Environment.getDataDirectory()
        val stat = StatFs(path.path)
        val blockSize = stat.blockSizeLong
        val availableBlocks = stat.availableBlocksLong
        val remainingMemory = ConvertUtils.byte2FitMemorySize(blockSize * availableBlocks, 3)
        binding!!.tvRemainingMemory.text =
            resources.getString(R.string.device_remaining_memory, remainingMemory)
    }

    /**
     * Alpha is reset to 0 before the view is shown, so the fade always starts from transparent.
     */
    private fun showWithAnimation(view: View?) {
        view ?: return
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate().alpha(1f).setDuration(200).start()
    }

    /**
     * The view is set to GONE only in the end action, so it stays visible while fading out.
     */
    private fun hideWithAnimation(view: View?) {
        view ?: return
        view.animate().alpha(0f).setDuration(200).withEndAction { view.visibility = View.GONE }.start()
    }
}
