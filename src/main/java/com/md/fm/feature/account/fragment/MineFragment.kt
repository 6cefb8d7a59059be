/*
 * Drives the account screen, with all wiring done by the base class's hooks. initView subscribes
 * handler objects to agreement, topic, user, balance, message, album and playback LiveData, each
 * tied to this fragment's lifecycle. initArgs sets up the menu list, its divider and the click
 * targets for the profile, wallet and VIP views. refreshData asks the view model to reload topics
 * and wallet. updateCountdown turns the player's timing mode into either a running
 * MineCountDownTimer or fixed text in viewModel.message. At most one timer is held at a time, and
 * each call to updateCountdown and onDestroy cancels it.
 */
package com.md.fm.feature.account.fragment

import android.os.Bundle
import android.support.v4.media.session.PlaybackStateCompat
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import com.md.fm.core.data.manager.AgreementUrls
import com.md.fm.core.data.manager.UserManager
import com.md.fm.core.data.viewmodel.EventViewModel
import com.md.fm.core.ui.R
import com.md.fm.core.ui.ext.applyDimension
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.core.ui.ext.getColor
import com.md.fm.core.ui.ext.getStatusBarOrNotchHeight
import com.md.fm.feature.account.activity.AccountDataHandler
import com.md.fm.feature.account.activity.AccountObserverHandler
import com.md.fm.feature.account.activity.AccountStateAction
import com.md.fm.feature.account.activity.AccountUiUpdateAction
import com.md.fm.feature.account.activity.BindPhoneOrMineClickListener
import com.md.fm.feature.account.activity.AccountClickListener2
import com.md.fm.feature.account.activity.CouponMineCallback
import com.md.fm.feature.account.activity.EditNickNameClickListener
import com.md.fm.feature.account.adapter.MineMenuAdapter
import com.md.fm.feature.account.databinding.FragmentMineBinding
import com.md.fm.feature.account.viewmodel.MineViewModel
import com.zyyoona7.itemdecoration.provider.LinearItemDecoration
import javax.inject.Inject
import app.util.TimeFormatter
import com.md.fm.core.player.media.TimingMode

class MineFragment : Hilt_MineFragment<FragmentMineBinding>() {
    override val viewModel: MineViewModel by viewModels()

    /**
     * Lateinit and assigned in initArgs, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var menuAdapter: MineMenuAdapter

    @Inject
    lateinit var eventViewModel: EventViewModel
    /**
     * Stays null until a countdown mode arrives while playing; each such call replaces it with a
     * new timer.
     */
    private var countdownTimer: MineCountDownTimer? = null

    override fun initView() {
        // The fragment is the lifecycle owner for every subscription, so values are delivered only
        // while it is at least started, and the observer is removed when it is destroyed.
        AgreementUrls.agreementState.observe(this, FunctionObserver(AgreementStateAction(this, 0)))
        // This one wraps a lambda rather than a FunctionObserver, so a new CouponMineCallback is
        // built for every emitted value.
        viewModel.items.observe(this) { CouponMineCallback(this, 1).invoke(it) }
        viewModel.topics.observe(this, FunctionObserver(AccountObserverHandler(this, 1)))
        UserManager.currentUserLiveData.observe(this, FunctionObserver(AccountDataHandler(this, 1)))
        viewModel.balance.observe(this, FunctionObserver(BalanceUpdateAction(this, 0)))
        viewModel.message.observe(this, FunctionObserver(AccountUiUpdateAction(this, 1)))
        eventViewModel.albumLiveData.observe(this, FunctionObserver(AccountStateAction(this, 1)))
        eventViewModel.playbackState.observe(this, FunctionObserver(PlaybackStateAction(this, 0)))
    }

    // Inflates the binding through its generated static inflate(LayoutInflater).
    override fun createBinding(): FragmentMineBinding =
        FragmentMineBinding::class.java.getDeclaredMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as FragmentMineBinding

    override fun initArgs(bundle: Bundle?) {
        // The top padding is the status bar or notch height plus 24 dp in pixels, so the header
        // sits below the system bar.
        binding.topLayout.setPadding(0, getStatusBarOrNotchHeight().plus(24.dpToPx()), 0, 0)
        val menuList = binding.menuList
        menuAdapter = MineMenuAdapter()
        menuList.adapter = menuAdapter
        menuAdapter.setOnItemClickListener(CouponItemChildClickListener(this, menuList))
        val itemDecoration = LinearItemDecoration(
            LinearItemDecoration.Builder().apply {
                // toInt truncates the half-dp size, so a result such as 1.5 px becomes 1 px.
                dividerSize = applyDimension(0.5f, TypedValue.COMPLEX_UNIT_DIP).toInt()
                color(getColor(R.color.color_eeeeee))
            }
        )
        menuList.run {
            removeItemDecoration(itemDecoration)
            addItemDecoration(itemDecoration)
        }
        binding.personalInfo.container.setOnClickListener(AccountClickListener2(this, 1))
        binding.walletGroup.run {
            btnWallet.setOnClickListener(BalanceClickListener(this@MineFragment, 1))
            btnRecharge.setOnClickListener(EditNickNameClickListener(this@MineFragment, 1))
            groupBalance.setOnClickListener(BalanceClickListener(this@MineFragment, 0))
            groupGift.setOnClickListener(GiftClickListener(this@MineFragment, 0))
            groupCoupon.setOnClickListener(CouponClickListener(this@MineFragment))
            groupPurchased.setOnClickListener(PurchasedClickListener(this@MineFragment))
        }
        binding.walletGroup.btnRecharge.setOnClickListener(RechargeClickListener(this))
        binding.vipInclude.vipEntry.setOnClickListener(VipClickListener(this))
    }

    override fun refreshData() {
        viewModel.loadTopics()
        viewModel.loadWallet()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer was given this fragment, so it is cancelled here rather than left running
        // against a destroyed fragment.
        countdownTimer?.cancel()
    }

    fun updateCountdown(state: PlaybackStateCompat?, timingMode: TimingMode?) {
        // Cancelling first keeps at most one timer counting; a null timing mode ends the call with
        // only this cancellation done.
        countdownTimer?.cancel()

        if (timingMode == null) return
        when (timingMode) {
            is TimingMode.CountdownMode -> {
                // A timer runs only while the player is buffering or playing; a null state falls
                // through to the static text.
                if (state?.state == PlaybackStateCompat.STATE_BUFFERING || state?.state == PlaybackStateCompat.STATE_PLAYING) {
                    countdownTimer = MineCountDownTimer(timingMode.remainingMillis, this)
                    countdownTimer?.start()
                } else {
                    // When paused or stopped, the remaining time is shown once as formatted text,
                    // and zero or negative time clears it to an empty string.
                    viewModel.message.value =
                        if (timingMode.remainingMillis > 0L) {
                            TimeFormatter.formatMillis(timingMode.remainingMillis)
                        } else {
                            ""
                        }
                }
            }
            is TimingMode.EpisodeCountOption -> {
                // Episode-count timing has nothing to count down, so its label is shown as is.
                viewModel.message.value = timingMode.label
            }
            TimingMode.NoTimingOption -> {
                // With no timing set, the empty string clears whatever countdown text was shown.
                viewModel.message.value = ""
            }
        }
    }
}
