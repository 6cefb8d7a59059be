/*
 * Shows a purchase sheet for one program. The id passed to newInstance is read back into
 * PurchaseViewModel, and the pay status is loaded for it together with the album id held by the
 * activity-scoped PlayerViewModel. The binding-based hooks build a horizontal price list, wire the
 * click listeners and colour the auto-pay label. They also attach callback objects to the view
 * models' LiveData, so the UI reacts to loaded status, price, wallet and purchase results. Any
 * running countdown is cancelled when the dialog is dismissed.
 */
package com.md.fm.feature.album.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.md.fm.core.common.route.RechargeActivityResult
import com.md.fm.core.ui.ext.applyDimension
import com.md.fm.core.ui.ext.getColor
import com.md.fm.core.ui.ext.getStringById
import com.md.fm.feature.account.activity.AccountStateBinder
import com.md.fm.feature.account.activity.AccountUiUpdateHandler
import com.md.fm.feature.account.activity.PlayerObserverCallback
import com.md.fm.feature.account.activity.PlayerPurchaseClickListener
import com.md.fm.feature.account.activity.ResetPwdPlayerCallback
import com.md.fm.feature.album.R
import com.md.fm.feature.album.activity.BatchPurchasedResult
import com.md.fm.feature.album.activity.PlayerCallback2
import com.md.fm.feature.album.adapter.PurchaseHorizontalAdapter
import com.md.fm.feature.album.databinding.DialogPlayerPurchaseBinding
import com.md.fm.feature.album.viewmodel.PlayerViewModel
import com.md.fm.feature.album.viewmodel.PurchaseViewModel
import com.zyyoona7.itemdecoration.provider.LinearItemDecoration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlayerPurchaseFragment : Hilt_PlayerPurchaseFragment<DialogPlayerPurchaseBinding>() {

    companion object {
        /** The purchase sheet for one program (read back in initDialog). */
        fun newInstance(programId: Int) = PlayerPurchaseFragment().also {
            // The key must match the one read in initDialog, otherwise the id falls back to 0.
            it.arguments = androidx.core.os.bundleOf("key_program_id" to programId)
        }
    }

    /**
     * Scoped to this dialog, while playerViewModel below is shared with the hosting activity, so
     * player state survives the sheet closing.
     */
    override val viewModel: PurchaseViewModel by viewModels()
    /**
     * Stays null until some callback starts a countdown; onDismiss cancels it only when set.
     */
    var countDownTimer: PlayerPurchaseCountdownTimer? = null
    val playerViewModel by activityViewModels<PlayerViewModel>()
    /**
     * Assigned in initArgs; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: PurchaseHorizontalAdapter

    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed, before it is created, as the Activity Result API requires.
     */
    val batchPurchaseLauncher =
        registerForActivityResult(
            BatchPurchasedResult(),
            PurchaseResultCallback(this),
        )

    @JvmField
    val rechargeLauncher =
        registerForActivityResult(
            RechargeActivityResult(),
            PurchaseConfirmCallback(this),
        )

    override fun createBinding(): DialogPlayerPurchaseBinding {
        return DialogPlayerPurchaseBinding.inflate(layoutInflater)
    }

    override fun initDialog() {
        // With no arguments or no key, the id becomes 0.
        viewModel.albumId = arguments?.getInt("key_program_id", 0) ?: 0
    }

    override fun initData() {
        // The binding must already exist here; a null binding throws NullPointerException.
        val binding = binding!!
        viewModel.loadPayStatus(playerViewModel.albumId, viewModel.albumId)
        val text = getStringById(R.string.auto_pay_when_playing)
        // Colour the part of the text that comes before the full-width parenthesis
        var index = -1
        for (i in text.indices) {
            if (text[i].toString() == "（") {
                index = i
                break
            }
        }
        // A missing parenthesis (-1) or one at position 0 leaves the label untouched.
        if (index > 0) {
            val builder = SpannableStringBuilder(text)
            builder.setSpan(
                ForegroundColorSpan(getColor(com.md.fm.core.ui.R.color.color_1a203c)),
                0,
                index,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
            )
            binding.autoPayText.setText(builder)
        }
    }

    override fun initArgs(bundle: Bundle?) {
        val binding = binding!!
        adapter =
            binding.recyclerView.let { view ->
                val itemAdapter = PurchaseHorizontalAdapter(0)
                itemAdapter.setOnItemClickListener(
                    PurchaseItemClickListener(this@PlayerPurchaseFragment, 0),
                )
                view.adapter = itemAdapter
                itemAdapter
            }
        val decorationBuilder = LinearItemDecoration.Builder()
        // A 12-unit gap passed through applyDimension, drawn as space between items.
        decorationBuilder.dividerSize = applyDimension(12)
        decorationBuilder.asSpace = true
        val itemDecoration = LinearItemDecoration(decorationBuilder)
        binding.recyclerView.removeItemDecoration(itemDecoration)
        binding.recyclerView.addItemDecoration(itemDecoration)

        binding.autoPayText.setOnClickListener(PlayerPurchaseClickListener(this, 1))
        binding.refreshBg.setOnClickListener(FragmentClickListener(this, 0))
        // Fully qualified to tell it apart from the imported account-package
        // PlayerPurchaseClickListener of the same name.
        binding.buyNowText.setOnClickListener(com.md.fm.feature.album.fragment.PlayerPurchaseClickListener(this))
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Stops the timer so it does not keep ticking against a dismissed dialog.
        countDownTimer?.cancel()
        super.onDismiss(dialog)
    }

    override fun initView() {
        // Each observer is tied to this fragment's lifecycle, so callbacks stop once it is
        // destroyed.
        playerViewModel.albumProgram.observe(this, PlayerCallback2(this, 1))
        viewModel.canListen.observe(this, PlayerObserverCallback(this, 2))
        viewModel.purchaseResult.observe(this, ResetPwdPlayerCallback(this, 2))
        viewModel.payStatus.observe(this, FragmentStateCallback(this, 0))
        viewModel.selectedPrice.observe(this, FragmentPriceCallback(this, 0))
        viewModel.userWallet.observe(this, AccountUiUpdateHandler(this, 1))
        viewModel.autoPay.observe(this, AccountStateBinder(this, 1))
    }
}
