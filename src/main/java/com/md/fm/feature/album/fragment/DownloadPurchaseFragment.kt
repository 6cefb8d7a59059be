/*
 * Shows a sheet for buying an album's listed programs before they download, and tells the caller
 * whether a purchase went through. The show method packs the album id, count, name and program ids
 * into arguments. initData copies them into the view model and requests the pay status. An
 * already-paid status closes the sheet at once; otherwise the sheet fills in and fetches the
 * wallet, whose answer decides whether the buy button purchases directly or opens recharge. A
 * successful recharge starts the purchase, and a purchase result with status 1 sets purchased and
 * closes the sheet.
 */
package com.md.fm.feature.album.fragment

import android.os.Bundle
import android.widget.Toast
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.md.fm.core.common.route.RechargeActivityResult
import com.md.fm.feature.album.databinding.DialogBatchPurchaseBinding
import com.md.fm.feature.album.viewmodel.DownloadPurchaseViewModel

class DownloadPurchaseFragment : Hilt_DownloadPurchaseFragment<DialogBatchPurchaseBinding>() {
    val purchaseViewModel: DownloadPurchaseViewModel by viewModels()

    override fun createBinding(): DialogBatchPurchaseBinding {
        return DialogBatchPurchaseBinding.inflate(layoutInflater)
    }

    override val viewModel: DownloadPurchaseViewModel
        get() = purchaseViewModel

    override fun initDialog() {

    }

    /**
     * Set to true only when a purchase result arrives with status 1; the lifecycle observer added
     * in show hands it to the caller on destroy.
     */
    var purchased: Boolean = false

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the fragment starts. A true result buys at once, using the ids already stored in the view
     * model.
     */
    val rechargeLauncher = registerForActivityResult(RechargeActivityResult()) { result ->
        when (result) {
            false -> {
                Toast.makeText(requireActivity(), "取消充值", Toast.LENGTH_SHORT).show();
            }

            true -> {
                Toast.makeText(requireActivity(), "充值成功", Toast.LENGTH_SHORT).show();
                //充值成功后自动付款
                viewModel.purchase();
            }
        }
    }

    override fun initData() {
        // Missing arguments fall back to 0, an empty id list and an empty name, so the view model
        // never receives null.
        viewModel.albumId = arguments?.getInt("album_id", 0) ?: 0
        viewModel.selectedCount = arguments?.getInt("download_count", 0) ?: 0
        viewModel.programIds = arguments?.getIntArray("pay_ids")?.toList() ?: emptyList()
        viewModel.message = arguments?.getString("pay_program_name", "") ?: ""

        viewModel.loadPayStatus()

    }

    override fun initView() {
        viewModel.purchaseResult.observe(this) { it ->
            if (it.status == 1) {
                Toast.makeText(requireActivity(), "购买成功", Toast.LENGTH_SHORT).show();
                viewModel.checkPendingDownloads(requireActivity())
                purchased = true;
                dismiss()
            } else {
                Toast.makeText(requireActivity(), "购买失败", Toast.LENGTH_SHORT).show();
            }
        }

        viewModel.payStatus.observe(this
        ) {
            // Null payloads are skipped, which leaves the refresh background as it is.
            if (it == null) return@observe

            binding!!.viewRefreshBg.isVisible = false

            // An already-paid album closes the sheet without loading the wallet, and
            // checkPendingDownloads gets the extra argument 1 here, unlike the purchase path.
            if (it.haspaid) {
                Toast.makeText(requireActivity(), "已购买", Toast.LENGTH_SHORT)
                    .show();
                viewModel.checkPendingDownloads(requireActivity(), 1)
                dismiss()
                return@observe
            }
            PurchaseStatusCallback(this, 0).invoke(it)

            // The wallet is fetched only after an unpaid status, so the wallet observer's
            // affordability check always follows a pay status.
            viewModel.walletSummary()
        }

        viewModel.wallet.observe(this) {
            if( it == null ) return@observe;
            // Comparing with true treats a null isAffordable as unaffordable, so the recharge hint
            // stays visible.
            if( viewModel.isAffordable == true ){
                binding!!.tvRechargeHint.isGone = true
                binding!!.tvBuyNow.text = "确认购买"
            }else{
                binding!!.tvRechargeHint.isVisible = true;
            }
        }
    }

    override fun initArgs(args: Bundle?) {
        binding!!.viewRefreshBg.setOnClickListener {
            viewModel.loadPayStatus()
        }

        binding!!.tvCancel.setOnClickListener {
            dismiss()
        }
        binding!!.tvBuyNow.setOnClickListener {
            // This is the same check as in the wallet observer: null or false launches recharge
            // instead of buying.
            if( viewModel.isAffordable == true ) {
                viewModel.purchase()
            }else{
                // With no signed-in user, the recharge screen gets user id 0.
                rechargeLauncher.launch(com.md.fm.core.data.manager.UserManager.currentUser?.userId ?: 0)
            }
        }
    }

    companion object {
        fun show(
            activity: FragmentActivity,
            albumId: Int,
            downloadCount: Int = 0,
            payProgramName: String = "",
            payIds: List<Int>?,
            purchaseCallback: (Boolean) -> Unit
        ) {
            // When there are no program ids, nothing is shown and the callback is never called.
            if (payIds == null || payIds.isEmpty()) {
                return
            }
            val fragment = DownloadPurchaseFragment()
            val args = Bundle()
            args.putIntArray("pay_ids", payIds.toIntArray())
            args.putInt("album_id", albumId)
            args.putString("pay_program_name", payProgramName)
            args.putInt("download_count", downloadCount)
            fragment.arguments = args

            // The observer fires on ON_DESTROY whatever closed the sheet, so the callback gets the
            // final purchased flag. That flag is false after a cancel or an already-paid
            // dismissal.
            fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    purchaseCallback(fragment.purchased)
                }
            })
            fragment.showSheet(activity.supportFragmentManager)
        }
    }
}
