/*
 * Shows the batch purchase sheet using a ViewModel scoped to the host activity. On setup it asks
 * that ViewModel to load the pay status of the selected programs. It observes the pay status and
 * the purchase results. Its buttons are wired to listener objects that each receive this fragment.
 */
package com.md.fm.feature.album.fragment

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.google.android.exoplayer2.v0_2 as BatchPurchaseResultHandler
import com.md.fm.core.common.route.RechargeActivityResult
import com.md.fm.feature.account.activity.DispatchClickListener
import com.md.fm.feature.account.activity.MultiCaseUiCallback
import com.md.fm.feature.account.activity.PurchaseResultCallback
import com.md.fm.feature.album.activity.BatchPurchaseClickListener
import com.md.fm.feature.album.databinding.DialogBatchPurchaseBinding
import com.md.fm.feature.album.viewmodel.BatchPurchaseViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 批量购买弹窗，ViewModel 与宿主 Activity 共享
 */
@AndroidEntryPoint
class BatchPurchaseFragment :
    Hilt_BatchPurchaseFragment<DialogBatchPurchaseBinding>() {
    /**
     * activityViewModels scopes the ViewModel to the host activity, so the activity and this
     * fragment share one instance and see the same state.
     */
    private val viewModelLazy: BatchPurchaseViewModel by activityViewModels()
    override val viewModel: BatchPurchaseViewModel
        get() = viewModelLazy

    @JvmField
    val rechargeLauncher =
        registerForActivityResult(
            RechargeActivityResult(),
            BatchPurchaseResultHandler(this),
        )

    /**
     * Reflection calls the generated static inflate(LayoutInflater), and invoke gets null as its
     * receiver because the method is static.
     */
    override fun createBinding(): DialogBatchPurchaseBinding =
        DialogBatchPurchaseBinding::class.java.getDeclaredMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as DialogBatchPurchaseBinding

    override fun initData() {
        // The loaded status comes back through payStatusLive, which initView observes.
        viewModel.loadSelectProgramPayStatus()
    }

    override fun initDialog() {
    }

    override fun initArgs(savedInstanceState: Bundle?) {
        binding!!.viewRefreshBg.setOnClickListener(DispatchClickListener(this, 1))

        binding!!.tvCancel.setOnClickListener { dismiss() }

        binding!!.tvBuyNow.setOnClickListener(BatchPurchaseClickListener(this, 1))
    }

    override fun initView() {
        // Both observers use this fragment as lifecycle owner, so they stop getting updates once
        // it is destroyed.
        viewModel.purchaseResultLive.observe(this, PurchaseResultCallback(this, 2))

        viewModel.payStatusLive.observe(this, MultiCaseUiCallback(this, 2))
    }

}
