package com.md.fm.feature.account.fragment

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.md.fm.core.data.model.bean.UserBalanceBean
import com.md.fm.core.data.util.requireLogin
import com.md.fm.feature.account.R
import com.md.fm.feature.wallet.activity.TradeDetailActivity
import com.md.fm.feature.wallet.activity.WalletActivity

// The Mine page's observers and click listeners that the tree lacks. The wallet entries open their page once the user
// is logged in (as the recharge entry does through EditNickNameClickListener).

private fun MineFragment.openLoggedIn(action: () -> Any?) = appActivity.requireLogin(this) { action() }

/** Global config arrived (the agreement urls are known): the page reloads its data. */
class AgreementStateAction(val fragment: MineFragment, val kind: Int) : (Boolean?) -> Unit {
    /**
     * Null and false leave the page as it is.
     */
    override fun invoke(ready: Boolean?) {
        if (ready == true) fragment.refreshData()
    }
}

/** Shows the coin and gift-coin balances in the wallet group. */
class BalanceUpdateAction(val fragment: MineFragment, val kind: Int) : (UserBalanceBean?) -> Unit {
    override fun invoke(balance: UserBalanceBean?) {
        // The balances are found by id inside the wallet group's root; a view that is absent is
        // skipped by the safe call.
        val root = fragment.binding.walletGroup.root
        // A null balance, or a null coin count, shows 0.
        root.findViewById<TextView>(R.id.tv_balance)?.text = (balance?.coinBalance ?: 0).toString()
        root.findViewById<TextView>(R.id.tv_gift)?.text = (balance?.giftCoinBalance ?: 0).toString()
    }
}

/** The timer mode changed: the countdown follows it with the current playback state. */
class TimingModeAction(val fragment: MineFragment) : (com.md.fm.core.player.media.TimingMode?) -> Unit {
    /**
     * Pairs the new mode with whatever playback state the event view model currently holds.
     */
    override fun invoke(mode: com.md.fm.core.player.media.TimingMode?) =
        fragment.updateCountdown(fragment.eventViewModel.playbackState.value, mode)
}

class BalanceClickListener(val fragment: MineFragment, val kind: Int) : View.OnClickListener {
    /**
     * requireLogin runs the action only once the user is logged in; the wallet page opens from it.
     */
    override fun onClick(v: View?) = fragment.openLoggedIn {
        fragment.appActivity.startActivity(Intent(fragment.appActivity, WalletActivity::class.java))
    }
}

class GiftClickListener(val fragment: MineFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) = fragment.openLoggedIn {
        // The page_type extra "gift" is what tells TradeDetailActivity which page this entry
        // opens.
        fragment.appActivity.startActivity(Intent(fragment.appActivity, TradeDetailActivity::class.java).putExtra("page_type", "gift"))
    }
}

class CouponClickListener(val fragment: MineFragment) : View.OnClickListener {
    override fun onClick(v: View?) = fragment.openLoggedIn(OpenCouponsAction(fragment))
}

class PurchasedClickListener(val fragment: MineFragment) : View.OnClickListener {
    override fun onClick(v: View?) = fragment.openLoggedIn(ReportAndPurchasedAction(fragment, 0))
}

class RechargeClickListener(val fragment: MineFragment) : View.OnClickListener {
    override fun onClick(v: View?) = fragment.openLoggedIn(ReportDataProvider(fragment, 0))
}

class VipClickListener(val fragment: MineFragment) : View.OnClickListener {
    override fun onClick(v: View?) = fragment.openLoggedIn(OpenVipAction(fragment, 0))
}

/** The playback state changed: the countdown follows it (MineUiUpdater, case 0). */
class PlaybackStateAction(val fragment: MineFragment, val kind: Int) : (android.support.v4.media.session.PlaybackStateCompat?) -> Unit {
    override fun invoke(state: android.support.v4.media.session.PlaybackStateCompat?) {
        // A null state is dropped here, so MineUiUpdater only ever receives a real one.
        if (state != null) MineUiUpdater(fragment, kind).invoke(state)
    }
}

/** The Mine menu (MineRepository.menuItems, by level): 1 the sleep timer, 2 feedback, 4 the settings. */
class CouponItemChildClickListener(val fragment: MineFragment, val menuList: androidx.recyclerview.widget.RecyclerView) :
    com.chad.library.adapter.base.listener.OnItemClickListener {
    override fun onItemClick(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Every row of the menu adapter must be a SubtitledEntity, or this cast throws.
        val item = adapter.data[position] as app.model.SubtitledEntity
        // Levels other than 1, 2 and 4 open nothing.
        when (item.level) {
            // time off: the player's timing sheet; feedback: the opinion page; refer a friend has nothing to open
            1 -> com.md.fm.feature.album.fragment.PlayerSettingFragment().apply { arguments = android.os.Bundle().apply { putInt("key_type", 0) } }
                .showSheet(fragment.childFragmentManager)
            // The opinion url comes from the global config; with no config loaded, openWeb gets
            // null.
            2 -> com.md.fm.core.common.route.openWeb(fragment.appActivity, com.md.fm.core.data.manager.AgreementUrls.globalConfig?.opinionUrl)
            4 -> fragment.appActivity.startActivity(Intent(fragment.appActivity, com.md.fm.feature.account.activity.SettingActivity::class.java))
        }
    }
}

/** A countdown of [ms] milliseconds as shown on the Mine page. */
fun app.util.TimeFormatter.formatMillis(ms: Long): String = formatDuration(ms, "", false)
