/*
 * Bottom sheet listing reasons for revoking an account. initArgs wires the list, its divider, the
 * success text and the save button; initView observes the selected index and submit status;
 * initData observes the reason list and then asks the activity-scoped view model to load it.
 */
package com.md.fm.feature.account.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.TypedValue
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.md.fm.core.ui.R
import com.md.fm.core.ui.ext.applyDimension
import com.md.fm.core.ui.ext.getColor
import com.md.fm.core.ui.fragment.BaseBottomSheetVmFragment
import com.md.fm.feature.account.R as AccountR
import com.md.fm.feature.account.databinding.DialogSelectRevokeReasonBinding
import com.md.fm.feature.account.viewmodel.RevokeAccountViewModel
import com.md.fm.feature.account.adapter.RevokeReasonAdapter
import com.norrodor.fm.ui.SplashOrClickListener
import com.norrodor.fm.ui.UiRefreshHandler
import com.norrodor.fm.ui.UiStateHandler
import com.zyyoona7.itemdecoration.provider.LinearItemDecoration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectRevokeReasonDialog : Hilt_SelectRevokeReasonDialog<DialogSelectRevokeReasonBinding>() {

    private val revokeViewModel by activityViewModels<RevokeAccountViewModel>()

    /**
     * Assigned in initArgs; reading it before that throws UninitializedPropertyAccessException.
     * Internal, so code elsewhere in the module can reach the adapter.
     */
    internal lateinit var mAdapter: RevokeReasonAdapter

    override fun initArgs(savedInstance: Bundle?) {
        val dialogBinding = binding as DialogSelectRevokeReasonBinding
        val menuList = dialogBinding.menuList
        mAdapter = RevokeReasonAdapter()
        menuList.adapter = mAdapter
        val builder = LinearItemDecoration.Builder()
        // The half-dip size is converted with the dip unit and then truncated by toInt, so a
        // converted value of 0.75 becomes a divider size of 0.
        builder.dividerSize = applyDimension(0.5f, TypedValue.COMPLEX_UNIT_DIP).toInt()
        builder.color(getColor(R.color.color_eeeeee))
        val decoration = LinearItemDecoration(builder)
        menuList.removeItemDecoration(decoration)
        menuList.addItemDecoration(decoration)
        mAdapter.setOnItemClickListener(SplashOrClickListener(this))
        // The resource is parsed as HTML in legacy mode, so any markup it holds is shown as styled
        // text rather than raw tags.
        dialogBinding.successSubtitleText.text = HtmlCompat.fromHtml(resources.getString(AccountR.string.have_submit_revoke_detail), HtmlCompat.FROM_HTML_MODE_LEGACY)
        dialogBinding.saveButton.setOnClickListener(SelectRevokeReasonClickListener(this))
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        revokeViewModel.selectedIndexData.observe(this, UiStateHandler(this, 2))
        revokeViewModel.statusData.observe(this, RevokeReasonCallback(this, 0))
    }

    /**
     * The reason list is observed before the load is triggered, so the loaded reasons reach this
     * dialog's handler.
     */
    override fun initData() {
        revokeViewModel.revokeReasonsData.observe(this, UiRefreshHandler(this, 1))
        revokeViewModel.loadRevokeReasons()
    }

    override fun initDialog() {}

    /**
     * Narrows the base property's type to the revoke view model. This is the same activity-scoped
     * instance the observers read.
     */
    override val viewModel: RevokeAccountViewModel get() {
        return revokeViewModel
    }

    override fun createBinding(): DialogSelectRevokeReasonBinding {
        return DialogSelectRevokeReasonBinding.inflate(layoutInflater)
    }
}
