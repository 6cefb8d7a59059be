package com.md.fm.feature.album.fragment

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.md.fm.core.data.model.bean.AlbumProgramDetailBean
import com.md.fm.core.data.model.bean.ProgramPayStatusBean
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.feature.album.viewmodel.PlayerViewModel
import com.tencent.mmkv.MMKV
import com.zyyoona7.itemdecoration.provider.GridItemDecoration

// Helpers the album fragments call under these names; each one is the real member or function it stands for.

/** Observes with one of the app's merged-lambda callbacks `(target, kind)`. */
fun <T> LiveData<T>.observe(owner: LifecycleOwner, callback: Function1<Any?, Any?>) =
    observe(owner, Observer<T> { callback(it) })

/**
 * These are Java-style getters, so callers can write isX() for the beans' properties; each returns
 * the property as is.
 */
fun ProgramPayStatusBean.ProgramPriceBean.isVipFree() = isVipFree
fun ProgramPayStatusBean.ProgramPriceBean.isSelfSelect() = isSelfSelect
fun ProgramPayStatusBean.ProgramPriceBean.isLackOfBalance() = isLackOfBalance
fun ProgramPayStatusBean.isPromotionLimitFree() = isPromotionLimitFree
fun ProgramPayStatusBean.isPromotionCountTime() = isPromotionCountTime
fun ProgramPayStatusBean.isPromotionShowTime() = isPromotionShowTime

/**
 * Plain getters over the detail bean's albumImg, name and albumName.
 */
fun AlbumProgramDetailBean.getAlbumImg() = albumImg
fun AlbumProgramDetailBean.getName() = name
fun AlbumProgramDetailBean.getAlbumName() = albumName

/**
 * Forwards to the static-style playMedia with this view model as argument.
 */
fun PlayerViewModel.playMedia() = PlayerViewModel.playMedia(this)

/**
 * An absent key reads as 0.
 */
fun MMKV.getInt(key: String): Int = decodeInt(key, 0)
/**
 * Both helpers convert dp to px the same way. applyDimension takes dp, not a TypedValue unit.
 */
fun dpToPx(dp: Int): Int = dp.dpToPx()
fun applyDimension(dp: Int): Int = dp.dpToPx()
/**
 * Forwards to the core ui getColor for this Int.
 */
fun Int.getColor(): Int = com.md.fm.core.ui.ext.getColor(this)

/**
 * Turns the decoration into pure spacing of px pixels between cells.
 */
fun GridItemDecoration.Builder.space(px: Int) = apply {
    dividerSize = px
    asSpace = true
}

/** The decoration only leaves space between the cells; no colour is drawn either way. */
fun GridItemDecoration.Builder.isColorDrawable(colorDrawable: Boolean) = this

/**
 * The decoration is built from this builder's settings as they stand when build is called.
 */
fun GridItemDecoration.Builder.build() = GridItemDecoration(this)

/**
 * Exposes serverTimeOffset under this name.
 */
val com.md.fm.core.data.util.SyncTimeUtil.trueTimeOffset: Long get() = serverTimeOffset

/** The count-down text of a promotion; the last argument is the decompiler's default-argument mask. */
fun app.util.TimeFormatter.formatCountdown(timeMs: Long, formatStr: String, isEn: Boolean, defaultsMask: Int) =
    formatDuration(timeMs, formatStr, isEn)

/**
 * The current user's LiveData, under the name the fragments use.
 */
val com.md.fm.core.data.manager.UserManager.currentUserData get() = currentUserLiveData

/** The activity a fragment of the app is attached to. */
val androidx.fragment.app.Fragment.appActivity: androidx.appcompat.app.AppCompatActivity
    get() = requireActivity() as androidx.appcompat.app.AppCompatActivity

/** registerForActivityResult with a callback that takes any super type of the result (Java interfaces are invariant). */
fun <I, O> androidx.fragment.app.Fragment.registerForActivityResult(
    contract: androidx.activity.result.contract.ActivityResultContract<I, O>,
    callback: androidx.activity.result.ActivityResultCallback<in O>,
) = registerForActivityResult(contract) { result: O -> callback.onActivityResult(result) }

// The bottom navigation (ClickHandler kind 1): the go-top icon, the tab selection and the item binding's views
fun com.md.fm.feature.discovery.widget.BottomNavigationLayout.setGoTopVisible(
    item: com.md.fm.feature.discovery.widget.BottomNavigationItemView,
    visible: Boolean,
) {
    // The icon and the label are updated with the same flag, so they stay in step.
    item.showGoTop(visible, com.md.fm.feature.discovery.R.drawable.ic_go_top)
    updateLabel(item, visible)
}
fun com.md.fm.feature.discovery.widget.BottomNavigationItemView.select() = onTabSelected()
val com.md.fm.feature.discovery.databinding.ItemBottomNavigationBinding.animationView get() = lottieView
val com.md.fm.feature.discovery.databinding.ItemBottomNavigationBinding.labelView get() = tvLabel
/** The go-top icon a selected tab shows in place of its animation. */
val com.md.fm.feature.discovery.databinding.ItemBottomNavigationBinding.indicator get() = ivGoTop

// DownloadPurchaseFragment (the sheet that buys the programs picked for download)
/** Nothing is left to pay for the picked programs. */
val com.md.fm.core.data.model.bean.SelectProgramPayStatusBean.haspaid: Boolean get() = price == 0
/** Whether the wallet covers the price (null until the pay status is loaded). */
val com.md.fm.feature.album.viewmodel.DownloadPurchaseViewModel.isAffordable: Boolean?
    get() = payStatus.value?.let { it.isLackOfBalance == 0 }
/** Shows the wallet of the loaded pay status (buy now or recharge first). */
fun com.md.fm.feature.album.viewmodel.DownloadPurchaseViewModel.walletSummary() {
    // While the pay status is not loaded, walletData is set to null.
    walletData.value = payStatus.value?.userWallet
}
// PurchaseStatusCallback: the sheet's title reads the paid program's name, the count picked and the ids to pay for
val com.md.fm.feature.album.viewmodel.DownloadPurchaseViewModel.titleText get() = message
val com.md.fm.feature.album.viewmodel.DownloadPurchaseViewModel.programCount get() = selectedCount
val com.md.fm.feature.album.viewmodel.DownloadPurchaseViewModel.selectedIds get() = programIds
/**
 * The picked programs are paid for: the batch-download screen behind the sheet reloads its list; when they were paid
 * already ([from] 1) no purchase callback follows, so they are downloaded here.
 */
fun com.md.fm.feature.album.viewmodel.DownloadPurchaseViewModel.checkPendingDownloads(
    activity: androidx.fragment.app.FragmentActivity,
    from: Int = 0,
) {
    // ViewModelProvider(activity) gives the activity-scoped instance, the same one the
    // batch-download screen uses, so loadPrograms reaches its list.
    val batch = androidx.lifecycle.ViewModelProvider(activity)[com.md.fm.feature.album.viewmodel.BatchDownloadViewModel::class.java]
    batch.loadPrograms()
    // Downloads the values of the current selection map. When nothing is selected, null is passed.
    if (from == 1) batch.downloadPrograms(batch.selectedPrograms.value?.values?.toList(), false)
}
/** ClickHandler kind 0: reloads the pay status. */
fun com.md.fm.feature.album.viewmodel.DownloadPurchaseViewModel.refresh() = loadPayStatus()

/** A home tab's page is its channel: HomeFragmentAdapter passes the channel id as key_id. */
val com.md.fm.feature.discovery.viewmodel.HomeModularViewModel.channelId get() = page

/** The consume-detail list (MultiActionCallback kind 2), whose items arrive untyped. */
@Suppress("UNCHECKED_CAST")
val com.md.fm.feature.wallet.dialog.ConsumeDetailDialog.mAdapter
    get() = adapter as com.chad.library.adapter.base.BaseQuickAdapter<Any?, *>
