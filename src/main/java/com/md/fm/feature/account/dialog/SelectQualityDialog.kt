/*
 * Dialog listing quality options either for online playback or for downloads, picked by the
 * key_type argument. initDialog reads type, and initArgs builds the adapter, divider, click
 * listeners and the download tip. initView observes both quality LiveData values, and initData
 * fills the list and marks the current choice. type and qualityAdapter are lateinit, so initDialog
 * must run before initArgs and initData, and initArgs before initData. The SettingViewModel is
 * shared with the host activity.
 */
package com.md.fm.feature.account.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import com.md.fm.core.player.media.PlayerActionHandler
import com.md.fm.core.player.media.PlayerEventHandler
import com.md.fm.core.ui.R
import com.md.fm.core.ui.ext.applyDimension
import com.md.fm.core.ui.ext.getColor
import com.md.fm.feature.account.adapter.QualityAdapter
import com.md.fm.feature.account.databinding.DialogSelectQualityBinding
import com.md.fm.feature.account.viewmodel.SettingViewModel
import com.zyyoona7.itemdecoration.provider.LinearItemDecoration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectQualityDialog: Hilt_SelectQualityDialog<DialogSelectQualityBinding>() {

    lateinit var qualityAdapter: QualityAdapter
    lateinit var type: String

    private val viewModelDelegate: SettingViewModel by activityViewModels()
    override val viewModel: SettingViewModel get() {
        return viewModelDelegate
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        // Both observers use the dialog as lifecycle owner, so they stop receiving values once it
        // is destroyed.
        viewModel.onlineQualityTypeData.observe(this, QualityObserver(PlayerEventHandler(this, 1)))

        viewModel.downloadQualityTypeData.observe(this, QualityObserver(PlayerActionHandler(this, 1)))
    }

    override fun initData() {
        qualityAdapter.setList(viewModel.qualityOptions)
        // Any type other than online_play, not only download, preselects the download quality; the
        // chosen LiveData must already hold a value or !! throws.
        if (type == "online_play") {
            qualityAdapter.selectedId = viewModel.onlineQualityTypeData.value!!.toInt()
        } else {
            qualityAdapter.selectedId = viewModel.downloadQualityTypeData.value!!.toInt()
        }
    }

    // Calls the binding's static inflate(LayoutInflater) reflectively
    override fun createBinding(): DialogSelectQualityBinding =
        DialogSelectQualityBinding::class.java.getDeclaredMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as DialogSelectQualityBinding

    override fun initArgs(bundle: Bundle?) {
        val binding = binding!!
        qualityAdapter = QualityAdapter()
        binding.menuList.adapter = qualityAdapter
        val itemDecoration = LinearItemDecoration(LinearItemDecoration.Builder().apply {
            // 线的宽度和高度
            dividerSize = applyDimension(0.5f, 1).toInt()
            color(getColor(R.color.color_eeeeee))
        })
        binding.menuList.removeItemDecoration(itemDecoration)
        binding.menuList.addItemDecoration(itemDecoration)

        qualityAdapter.setOnItemClickListener(QualityAndAlbumClickListener(this))

        binding.cancelText.setOnClickListener(SelectQualityDismissListener(this))

        binding.tvTip.visibility = if (type == "download") {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun initDialog() {
        // A missing key yields online_play, but with no arguments bundle the null result becomes
        // the string "null", which initData handles like download and which hides the tip.
        type = arguments?.getString("key_type", "online_play").toString()
    }

}
