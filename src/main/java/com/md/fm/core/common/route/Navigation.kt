@file:JvmName("NavigationKt")

package com.md.fm.core.common.route

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat

/**
 * Screens are named by class strings, so a renamed or moved screen fails only when it is opened.
 */
private const val MAIN = "com.norrodor.fm.ui.MainActivity"
private const val WEB = "com.md.fm.feature.common.WebActivity"
private const val PLAYER = "com.md.fm.feature.album.activity.PlayerActivity"
private const val ALBUM_DETAIL = "com.md.fm.feature.album.activity.DetailActivity"
private const val SEARCH = "com.md.fm.feature.discovery.activity.SearchActivity"
private const val RECHARGE = "com.md.fm.feature.wallet.activity.RechargeActivity"
private const val ACCOUNT_INFO = "com.md.fm.feature.account.activity.AccountInfoActivity"

/**
 * Contexts other than an Activity need NEW_TASK, or startActivity throws.
 */
private fun Context.start(intent: Intent) {
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

private fun Context.screen(className: String): Intent = Intent().setClassName(this, className)

/** Opens [url] in the app's web screen. */
fun openWeb(context: Context, url: String?) {
    val intent = context.screen(WEB)
    intent.putExtra("url", url)
    context.start(intent)
}

/** Opens the main screen (the tabs). */
fun Context.openMain() {
    start(screen(MAIN))
}

@JvmName("openMainWith")
fun openMain(context: Context) = context.openMain()

/** Goes back to the main screen, closing the screens above it. */
fun exitToMain(context: Context) {
    val intent = context.screen(MAIN)
    // CLEAR_TOP with SINGLE_TOP finishes the screens above an existing main screen and hands it
    // the intent through onNewIntent instead of recreating it.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    context.start(intent)
}

/** Opens the player on [albumId]; without [programId] the player picks the album's program. */
fun openPlayer(
    context: Context,
    albumId: Int,
    programId: Int?,
    programName: String?,
    albumImg: String?,
    albumName: String?
) {
    val intent = context.screen(PLAYER)
    intent.putExtra("key_album_id", albumId)
    // Without a program id the extra is left out entirely rather than set to a default.
    programId?.let { intent.putExtra("key_program_id", it) }
    intent.putExtra("key_program_name", programName)
    intent.putExtra("key_album_img", albumImg)
    intent.putExtra("key_album_name", albumName)
    context.start(intent)
}

@JvmName("openPlayerFrom")
fun Context.openPlayer(albumId: Int, programId: Int?, programName: String?, albumImg: String?, albumName: String?) =
    openPlayer(this, albumId, programId, programName, albumImg, albumName)

private fun albumDetailIntent(
    context: Context, albumId: Int, imgUrl: String?, albumName: String?, albumDesc: String?
): Intent = context.screen(ALBUM_DETAIL).apply {
    putExtra("key_album_id", albumId)
    putExtra("key_image_url", imgUrl)
    putExtra("key_album_name", albumName)
    putExtra("key_album_desc", albumDesc)
}

/** Opens the album detail screen of [albumId]. */
fun openAlbumDetail(
    context: Context,
    albumId: Int,
    imgUrl: String? = null,
    albumName: String? = null,
    albumDesc: String? = null
) {
    context.start(albumDetailIntent(context, albumId, imgUrl, albumName, albumDesc))
}

@JvmName("openAlbumDetailFrom")
fun Context.openAlbumDetail(
    albumId: Int,
    imgUrl: String? = null,
    albumName: String? = null,
    albumDesc: String? = null
) = openAlbumDetail(this, albumId, imgUrl, albumName, albumDesc)

/** Opens the album detail screen with [sharedElement] (the cover) carried over in a scene transition. */
fun Activity.openAlbumDetailWithView(albumId: Int, sharedElement: View, imgUrl: String?, albumName: String?) {
    // An unnamed cover is given the name "album_cover". The transition pairs it with the detail
    // screen's view of the same name.
    val transitionName = ViewCompat.getTransitionName(sharedElement)
        ?: "album_cover".also { ViewCompat.setTransitionName(sharedElement, it) }
    val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, sharedElement, transitionName)
    // Started on the Activity itself, so no NEW_TASK is needed and the transition bundle applies.
    // No description is passed here.
    startActivity(albumDetailIntent(this, albumId, imgUrl, albumName, null), options.toBundle())
}

/** Opens the search screen with [keyword] filled in. */
fun Context.openSearch(keyword: String?) {
    start(screen(SEARCH).putExtra("keyword", keyword))
}

/** The category tab's search bar: opens the search screen. */
@Suppress("UNUSED_PARAMETER")
fun openCategory(context: Context, categories: List<*>?) {
    context.start(context.screen(SEARCH))
}

/** Opens the recharge screen. */
fun Activity.navigateToRecharge() {
    start(screen(RECHARGE))
}

/**
 * Follows a route link of a banner or a web page: web links open in the web screen (inside the web screen they load in place,
 * answering false), other links go to the app's screen that handles them. Answers whether the link was taken.
 */
fun handleDeepLink(context: Context, url: String?): Boolean {
    // A null or blank link answers false and opens nothing.
    if (url.isNullOrBlank()) return false
    val uri = Uri.parse(url)
    if (uri.scheme == "http" || uri.scheme == "https") {
        // The test compares the exact class name, so a subclass of the web screen still opens a
        // new web screen.
        if (context.javaClass.name == WEB) return false
        openWeb(context, url)
        return true
    }
    // setPackage keeps the link inside this app. If no screen of the app takes it, the answer is
    // false instead of an ActivityNotFoundException.
    val intent = Intent(Intent.ACTION_VIEW, uri).setPackage(context.packageName)
    if (intent.resolveActivity(context.packageManager) == null) return false
    context.start(intent)
    return true
}

object Navigator {
    /** The user's own page (profile). */
    @JvmStatic
    fun openMinePage(activity: Activity) {
        // openMinePage and openAccountPage open the same account info screen.
        activity.start(activity.screen(ACCOUNT_INFO))
    }

    /** The account page (profile and account settings). */
    @JvmStatic
    fun openAccountPage(activity: Activity) {
        activity.start(activity.screen(ACCOUNT_INFO))
    }

    @JvmStatic
    fun openRoute(activity: Activity, routeUrl: String?) {
        // The answer of handleDeepLink is dropped, so a route nothing takes does nothing.
        handleDeepLink(activity, routeUrl)
    }
}
