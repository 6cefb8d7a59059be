/*
 * Shows web content in a WebView, loading the "url" extra from the launching intent and from any
 * later intent that reaches onNewIntent. initParams sets up the whole WebView before the first
 * loadUrl: third-party cookies, an image picker for page file inputs, the "fm" JavaScript bridge,
 * the settings and the chrome and view clients. Page completion, main-frame errors and intercepted
 * navigations all call initData. The back key walks the WebView history first, and the lifecycle
 * callbacks resume, pause and finally detach and destroy the WebView.
 */
package com.md.fm.feature.common

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.activity.viewModels
import com.md.fm.core.ui.R
import com.md.fm.core.ui.base.BaseActivity
import com.md.fm.core.ui.ext.showToastText
import com.md.fm.core.ui.viewmodel.BaseViewModel
import com.md.fm.feature.common.databinding.ActivityWebBinding
import com.md.fm.core.common.network.NetworkUtils
import com.md.fm.core.common.route.handleDeepLink

class WebActivity : BaseActivity() {

    private val webBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityWebBinding.inflate(layoutInflater) }

    override val contentBinding: ActivityWebBinding get() = webBinding

    override val viewModel: BaseViewModel by viewModels()
    /**
     * Registered in initParams rather than on demand, because AndroidX requires
     * registerForActivityResult to be called before the activity reaches STARTED.
     */
    private var filePickerLauncher: ActivityResultLauncher<PickVisualMediaRequest>? = null
    /**
     * Holds the page's pending file request between onShowFileChooser and the picker result; it is
     * cleared after one delivery so the same callback is never answered twice.
     */
    private var fileChooserCallback: ValueCallback<Array<Uri>>? = null

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface", "ClickableViewAccessibility")
    override fun initParams(savedInstanceState: Bundle?) {
        WebView.setWebContentsDebuggingEnabled(false)
        CookieManager.getInstance().setAcceptThirdPartyCookies(webBinding.webView, true)

        filePickerLauncher = registerForActivityResult(PickVisualMedia()) { uri ->
            fileChooserCallback?.onReceiveValue(uri?.let { arrayOf(it) })
            fileChooserCallback = null
        }

        webBinding.webView.run {
            addJavascriptInterface(
                JsBridge(this@WebActivity), "fm"
            )
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            settings.apply {
                setSupportZoom(true)
                builtInZoomControls = true
                javaScriptEnabled = true
                domStorageEnabled = true
                databaseEnabled = true
                displayZoomControls = false
                // Fall back to cached content while offline
                cacheMode = if (NetworkUtils.isNetworkAvailable(this@WebActivity)) WebSettings.LOAD_DEFAULT else WebSettings.LOAD_CACHE_ELSE_NETWORK
                allowFileAccess = true
                setDomStorageEnabled(true)
                setLoadWithOverviewMode(true)
                setUseWideViewPort(true)
            }
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // Progress reaches 100 when loading ends, so initData can run both here and
                    // from onPageFinished for the same page.
                    if (newProgress == 100) {
                        initData()
                    }
                }

                override fun onShowFileChooser(
                    webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?
                ): Boolean {
                    fileChooserCallback = filePathCallback
                    filePickerLauncher?.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
                    // Returning true tells the WebView the app now owns filePathCallback and will
                    // answer it from the picker result.
                    return true
                }

                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                    // The page title is used only while the title bar is still empty, so a title
                    // set earlier is kept, and nothing is set once the activity is going away.
                    if (!isFinishing && !isDestroyed && titleBarLayout.getTitle().isEmpty()) {
                        setTitle(title)
                    }
                }
            }

            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    initData()
                }

                override fun onReceivedError(
                    view: WebView, request: WebResourceRequest, error: WebResourceError
                ) {
                    // Failed subresources such as images or scripts are ignored; only a failing
                    // main document hides the WebView.
                    if (!request.isForMainFrame) return
                    initData()
                    view.visibility = View.GONE
                    view.stopLoading()
                    view.clearView()
                    // The toast appears only when there is no network; other main-frame errors
                    // just leave the WebView hidden.
                    if (!NetworkUtils.isNetworkAvailable(this@WebActivity)) {
                        showToastText(getString(R.string.net_disconnect_check))
                    }
                }

                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    initData()
                    // Returning true stops the WebView from loading the URL itself, so
                    // handleDeepLink decides which links leave the page.
                    return handleDeepLink(this@WebActivity, request.url.toString())
                }
            }

            setDownloadListener(WebDownloadListener(this@WebActivity))
        }

        // Without a "url" extra nothing is loaded and the WebView stays blank.
        intent.getStringExtra("url")?.let { url ->
            webBinding.webView.loadUrl(url)
        }
    }

    override fun initObservers() {
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent replaces the current page in the same WebView instead of opening another
        // screen.
        intent.getStringExtra("url")?.let { url ->
            webBinding.webView.loadUrl(url)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean =
        if (keyCode == KeyEvent.KEYCODE_BACK && webBinding.webView.canGoBack()) {
            webBinding.webView.goBack()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }

    override fun onResume() {
        super.onResume()
        // resumeTimers applies to every WebView in the process.
        webBinding.webView.resumeTimers()
        webBinding.webView.onResume()
    }

    override fun onPause() {
        super.onPause()
        webBinding.webView.onPause()
    }

    override fun onDestroy() {
        // The WebView is taken out of its parent before destroy(), because Android expects a
        // WebView to be detached before it is destroyed.
        val viewGroup = webBinding.webView.parent as ViewGroup?
        viewGroup?.removeView(webBinding.webView)
        webBinding.webView.run {
            removeJavascriptInterface("fm")
            removeAllViews()
            destroy()
        }
        // super.onDestroy runs last, so the WebView is torn down while the binding still refers to
        // it.
        super.onDestroy()
    }
}
