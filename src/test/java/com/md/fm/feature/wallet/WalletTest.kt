/*
 * Tests the wallet screens reached from the Mine tab, under Robolectric and against the test
 * server, using a billing client whose static calls decide whether the next purchase is unpaid,
 * paid or pending. Each test logs in the one account shared by the class, opens MainActivity on
 * the Mine tab through mine(), and builds each screen that a tap starts with open(). Taps on list
 * items call the BaseQuickAdapter listeners directly, and settle() advances the main looper's
 * clock while it polls. Expected balances are read from the server's wallet at the moment of
 * checking, so no test assumes a starting balance.
 */
package com.md.fm.feature.wallet

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.RECHARGE_GOODS
import backend.wallet
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.QueryPurchasesParams
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonObject
import com.md.fm.core.data.db.table.UserEntity
import com.md.fm.core.data.manager.UserManager
import com.md.fm.core.data.model.bean.UserTokenBean
import com.md.fm.core.ui.ext.LoadingDialog
import com.md.fm.feature.album.activity.PurchasedAlbumActivity
import com.md.fm.feature.album.activity.PurchasedAlbumDetailActivity
import com.md.fm.feature.wallet.activity.CouponDetailActivity
import com.md.fm.feature.wallet.activity.CouponsActivity
import com.md.fm.feature.wallet.activity.OpenVipActivity
import com.md.fm.feature.wallet.activity.RechargeActivity
import com.md.fm.feature.wallet.activity.TradeDetailActivity
import com.md.fm.feature.wallet.activity.WalletActivity
import com.md.fm.feature.wallet.dialog.ConsumeDetailDialog
import com.norrodor.fm.R
import com.norrodor.fm.BackendTest
import com.norrodor.fm.TestBackend
import com.norrodor.fm.TestBackend.waitFor
import com.norrodor.fm.ui.MainActivity
import com.norrodor.fm.ui.MainFragmentAdapter
import com.norrodor.fm.ui.PrivacyPolicyActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Jobs 61-70: the wallet, recharge through Google Play (the billing stand-in), history, coupons, purchased albums. */
class WalletTest : BackendTest() {
    companion object {
        /** One account for the class: the app's UserManager keeps the first test's user for the whole JVM. */
        private var account: UserEntity? = null
    }

    @Before
    fun unpaid() {
        // Resets the billing client before each test, so a purchase is paid or pending only after
        // a test calls payNextPurchase or payNextPurchasePending.
        BillingClient.reset()
    }

    /** Waits for [done] while the main looper's clock moves on (layout passes, animations, delayed posts). */
    private fun settle(timeoutMs: Long = 10_000, done: () -> Boolean) = waitFor(timeoutMs) {
        // Each poll moves the main looper's clock on by 50 ms, which runs delayed posts and
        // animations that plain polling would never reach.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        done()
    }

    /** A registered account on the backend, logged in on the device (as the account screens leave it). */
    private fun login(): Int {
        // The first call creates the user on the server, together with a token and a device token,
        // and caches it in account. Later calls reuse that entity, so every test acts as the same
        // user.
        val user = account ?: server.newUserId().let { id ->
            server.users[id] = JsonObject().apply { addProperty("userId", id); addProperty("userName", "Payer$id") }
            val token = server.issueToken(id)
            UserEntity(userId = id, userName = "Payer$id", loginType = UserEntity.LOGIN_TYPE_EMAIL,
                tokenResult = UserTokenBean(token["scheme"].asString, token["parameter"].asString), deviceTokenResult = "device-$id")
        }.also { account = it }
        // Insert and currentUser are set on every call, so each test logs in again even when the
        // entity is reused.
        runBlocking { UserManager.getUserRepository().insertUser(user) }
        UserManager.currentUser = user
        return user.userId
    }

    /**
     * The amount shown is the paid balance plus the gift balance, as text. For example, 60 plus 10
     * compares as "70".
     */
    private fun shownBalance(user: Int) = (server.wallet.balance(user) + server.wallet.giftBalance(user)).toString()

    /** The program's start after the privacy policy is agreed, on the Mine tab. */
    private fun mine(): MainActivity {
        val privacy = Robolectric.buildActivity(PrivacyPolicyActivity::class.java).setup().get()
        assertTrue(waitFor { privacy.viewModel.privacyAgreed.value != null })
        privacy.getPrivacyBinding().tvConfirm.performClick()
        assertTrue(waitFor { privacy.findViewById<View>(R.id.btn_login) != null })
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(waitFor { main.contentBinding.viewPager.adapter is MainFragmentAdapter })
        // Child 4 of the bottom navigation is the Mine tab. group_balance appearing means its page
        // is drawn.
        main.contentBinding.bottomNavigation.getChildAt(4).performClick()
        assertTrue(settle { main.findViewById<View>(R.id.group_balance) != null })
        return main
    }

    /**
     * The !! makes the test fail at once if the tap started nothing.
     */
    private fun nextStarted(): Intent = shadowOf(app).nextStartedActivity!!

    private inline fun <reified T : android.app.Activity> open(intent: Intent): T {
        // Checks that the intent targets T before building it, so a tap that started another
        // screen fails here.
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /**
     * Calls the item click listener directly with a throwaway view. The listener must already be
     * set, or !! throws.
     */
    private fun click(adapter: BaseQuickAdapter<*, *>, position: Int) =
        adapter.getOnItemClickListener()!!.onItemClick(adapter, View(app), position)

    /**
     * The throwaway view carries the child id, because child click handlers tell buttons apart by
     * view id.
     */
    private fun childClick(adapter: BaseQuickAdapter<*, *>, id: Int, position: Int) =
        adapter.getOnItemChildClickListener()!!.onItemChildClick(adapter, View(app).apply { this.id = id }, position)

    private fun ownedPurchases(client: BillingClient): List<Purchase> {
        var owned: List<Purchase>? = null
        // The answer comes through a callback, so settle runs the looper until owned is set. An
        // empty list means no purchase was left unconsumed.
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(),
            object : PurchasesResponseListener {
                override fun onQueryPurchasesResponse(result: BillingResult, purchases: MutableList<Purchase>) { owned = purchases }
            })
        assertTrue(settle { owned != null })
        return owned!!
    }

    private fun rechargePage(main: MainActivity): RechargeActivity {
        main.findViewById<View>(R.id.btn_recharge).performClick()
        val page = open<RechargeActivity>(nextStarted())
        // The goods load from the server. Waiting for them keeps buyFirstGoods from clicking
        // position 0 of an empty list.
        assertTrue(settle { (page.contentBinding.goodsList.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() })
        return page
    }

    private fun buyFirstGoods(page: RechargeActivity) = click(page.contentBinding.goodsList.adapter as BaseQuickAdapter<*, *>, 0)

    @Test
    fun walletShowsTheBalanceFromTheMinePage() {
        val user = login()
        // Credits the account on the server directly, with goods 1 and its own token string,
        // before the app is opened.
        server.wallet.credit(user, RECHARGE_GOODS[1], "token-wallet")
        val main = mine()
        main.findViewById<View>(R.id.btn_wallet).performClick()
        val wallet = open<WalletActivity>(nextStarted())
        assertTrue(settle { wallet.contentBinding.amountText.text.toString() == shownBalance(user) })
        // The total line shows only the paid balance, followed by the word coins.
        assertTrue(wallet.contentBinding.allAmountText.text.contains("${server.wallet.balance(user)} coins"))
    }

    @Test
    fun rechargeCreditsOnlyAPaidPurchaseAndConsumesItOnce() {
        val user = login()
        val page = rechargePage(mine())
        // Balance and history size are taken before buying, so the later checks measure only this
        // test's change.
        val before = server.wallet.balance(user)
        val entries = server.wallet.history(user).size
        buyFirstGoods(page)
        // the stand-in answers unpaid: nothing is credited
        assertTrue(settle { page.contentBinding.retryConsumeText.visibility == View.VISIBLE && LoadingDialog.loadingDialog == null })
        assertEquals(before, server.wallet.balance(user))

        BillingClient.payNextPurchase()
        buyFirstGoods(page)
        // The first goods adds 60 here. One more history entry means a single credit, and an empty
        // owned list means the purchase was consumed.
        assertTrue(settle { server.wallet.balance(user) == before + 60 })
        assertTrue(settle { page.contentBinding.balanceText.text.toString() == shownBalance(user) })
        assertEquals(entries + 1, server.wallet.history(user).size)
        assertTrue(ownedPurchases(page.googlePayHelper.billingClient).isEmpty())
    }

    @Test
    fun aPendingOrderIsFinishedOnTheNextOpen() {
        val user = login()
        val main = mine()
        val page = rechargePage(main)
        val before = server.wallet.balance(user)
        BillingClient.payNextPurchasePending()
        buyFirstGoods(page)
        // The result is not asserted. The 1.5 s settle only gives the app time to handle the
        // pending purchase before the balance is checked as unchanged.
        settle(1500) { false }
        assertEquals(before, server.wallet.balance(user))

        // The pending purchase is then settled and the page closed, so the next page opened meets
        // an order that is paid but not yet delivered.
        BillingClient.settlePendingPurchases()
        page.finish()
        val again = rechargePage(main)
        // the page finds the order not yet delivered and offers to finish it
        assertTrue(settle { shadowOf(again.contentBinding.retryConsumeText).onClickListener != null })
        again.contentBinding.retryConsumeText.performClick()
        assertTrue(settle { server.wallet.balance(user) == before + 60 })
        assertTrue(settle { again.contentBinding.balanceText.text.toString() == shownBalance(user) && LoadingDialog.loadingDialog == null })
        assertTrue(ownedPurchases(again.googlePayHelper.billingClient).isEmpty())
    }

    @Test
    fun historyShowsItsListAndPagesToTheEnd() {
        val user = login()
        // Twelve recharges, each with its own token string, so the history needs more than one
        // page.
        repeat(12) { server.wallet.credit(user, RECHARGE_GOODS[0], "history-$it") }
        val main = mine()
        main.findViewById<View>(R.id.btn_wallet).performClick()
        val wallet = open<WalletActivity>(nextStarted())
        click(wallet.mAdapter, 0)
        val history = open<TradeDetailActivity>(nextStarted())
        // The first page holds 10 entries.
        assertTrue(settle { history.rechargeHistoryAdapter.data.size == 10 })
        assertTrue(settle { LoadingDialog.loadingDialog == null })
        // total is read from the server rather than taken as 12, because the account is shared by
        // every test in the class.
        val total = server.wallet.account(user).recharges.size
        assertTrue(history.getRefreshLayout().autoLoadMore())
        assertTrue(settle { history.rechargeHistoryAdapter.data.size == total })
        // Polled, because the layout may refuse another load while the previous one is still
        // running.
        assertTrue(settle { history.getRefreshLayout().autoLoadMore() })
        // the last page is empty: the list stops
        assertTrue(settle(3000) { !history.getRefreshLayout().autoLoadMore() })
        assertEquals(total, history.rechargeHistoryAdapter.data.size)
    }

    @Test
    fun aConsumeRecordOpensItsDetail() {
        val user = login()
        server.wallet.credit(user, RECHARGE_GOODS[0], "token-consume")
        // Charges album 103 for the three entries of the map, at 10 each. The order id finds its
        // row, and the detail dialog must list three entries.
        val order = server.wallet.charge(user, 103, server.album(103)["name"].asString, mapOf(5018 to 10, 5019 to 10, 5020 to 10))
        val main = mine()
        main.findViewById<View>(R.id.btn_wallet).performClick()
        val wallet = open<WalletActivity>(nextStarted())
        // Position 1 of the wallet list opens the consume history; position 0 opens the recharge
        // history.
        click(wallet.mAdapter, 1)
        val history = open<TradeDetailActivity>(nextStarted())
        assertTrue(settle { history.consumeHistoryAdapter.data.any { it.orderId == order.orderId } })
        click(history.consumeHistoryAdapter, history.consumeHistoryAdapter.data.indexOfFirst { it.orderId == order.orderId })
        var dialog: ConsumeDetailDialog? = null
        assertTrue(settle {
            // The dialog is searched for on every poll, because it is shown only after the click
            // has been handled.
            dialog = history.supportFragmentManager.fragments.filterIsInstance<ConsumeDetailDialog>().firstOrNull()
            (dialog?._binding?.recyclerView?.adapter as BaseQuickAdapter<*, *>?)?.data?.size == 3
        })
    }

    @Test
    fun couponsListTheirAlbumsAndTheirDetail() {
        login()
        val main = mine()
        main.findViewById<View>(R.id.group_coupon).performClick()
        val coupons = open<CouponsActivity>(nextStarted())
        // A single coupon entry that counts two reading coupons.
        assertTrue(settle { coupons.canUseCouponAdapter.data.size == 1 })
        assertEquals(2, coupons.canUseCouponAdapter.data[0].readingCouponCount)
        childClick(coupons.canUseCouponAdapter, R.id.tv_detail, 0)
        val detail = open<CouponDetailActivity>(nextStarted())
        // the two welcome coupons: one entry each, and the tip counts them
        assertTrue(settle { (detail.recyclerBinding.recyclerView.adapter as BaseQuickAdapter<*, *>).data.size == 2 })
        // The expected tip is built from the same string resource with count 2 and album 101's
        // name, so the shown text must match it exactly.
        assertEquals(detail.getString(R.string.can_use_coupon_tip, 2, server.album(101)["name"].asString), detail.contentBinding.tipText.text.toString())
    }

    @Test
    fun purchasedAlbumsSwitchAutoBuyAndOpenAnOffShelfAlbum() {
        val user = login()
        server.wallet.credit(user, RECHARGE_GOODS[2], "token-purchased")
        // A charge for one entry of album 105 puts that album among the purchased albums.
        server.wallet.charge(user, 105, server.album(105)["name"].asString, mapOf(5028 to 10))
        val main = mine()
        main.findViewById<View>(R.id.group_purchased).performClick()
        val purchased = open<PurchasedAlbumActivity>(nextStarted())
        assertTrue(settle { purchased.mAdapter.data.any { it.id == 105 } })
        val row = purchased.mAdapter.data.indexOfFirst { it.id == 105 }
        childClick(purchased.mAdapter, R.id.btn_switch, row)
        // The switch tap must set the server's autoPay for album 105 to 1.
        assertTrue(settle { server.wallet.account(user).autoPay[105] == 1 })
        click(purchased.mAdapter, row)
        val detail = open<PurchasedAlbumDetailActivity>(nextStarted())
        // the off-shelf album keeps its free programs and the one bought
        assertTrue(settle { detail.mAdapter.data.size == 3 })
    }

    @Test
    fun vipOpensFromTheMinePageWithTheProductsTheCodeHolds() {
        login()
        mine().findViewById<View>(R.id.include_vip).performClick()
        val vip = open<OpenVipActivity>(nextStarted())
        // Six VIP products, and at least one drawn row, before the list is bound again.
        assertTrue(settle { vip.vipAdapter.data.size == 6 && vip.contentBinding.recyclerView.childCount > 0 })
        // bound again (as on any refresh of the page), the payment row keeps one spacing between its channels
        val list = vip.contentBinding.recyclerView
        vip.vipAdapter.notifyDataSetChanged()
        // Waiting until no layout is pending and holder 1 is drawn means the rebind has finished
        // before its inner channel list is checked for exactly one decoration.
        assertTrue(settle { !list.isLayoutRequested && list.findViewHolderForAdapterPosition(1) != null })
        assertEquals(1, list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RecyclerView>(R.id.rv_channel).itemDecorationCount)
    }
}
