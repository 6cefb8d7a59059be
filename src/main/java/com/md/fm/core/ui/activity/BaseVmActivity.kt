/*
 * Base for screens built on a shared frame, BaseActivityBinding, which holds an optional title bar
 * and a content area where the subclass's contentBinding root is inserted. onCreate fixes the
 * order of setup: set the frame, run initWindow, and wire view-model and global LiveData streams
 * to handlers. It then inflates and wires the title bar, places the content, and styles the system
 * bars. Last come initParams, initView, initObservers and initData. Subclasses supply the views,
 * the view model and the callbacks, and overridable flags decide whether a title bar exists,
 * whether it sits above the content, and whether the frame fits system windows.
 */
package com.md.fm.core.ui.activity

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.viewbinding.ViewBinding
import com.norrodor.fm.ui.MainActivity
import com.gyf.immersionbar.ImmersionBar
import com.md.fm.core.player.media.PlayerActionHandler
import com.md.fm.core.ui.R
import com.md.fm.core.ui.databinding.BaseActivityBinding
import com.md.fm.core.ui.viewmodel.BaseViewModel
import com.md.fm.core.ui.widget.TitleBarLayout
import com.md.fm.feature.account.activity.EmailRegisterDoneActivity
import com.md.fm.feature.album.activity.ActivityActionHandler
import com.md.fm.feature.album.activity.ActivityResultCallback2
import com.md.fm.feature.album.activity.BannerUpdateHandler
import com.md.fm.feature.album.activity.CarModeLayoutObserver
import com.md.fm.feature.album.activity.PurchasedDetailListener
import com.md.fm.feature.album.activity.RecommendClickHandler
import com.md.fm.feature.album.activity.ViewModelStateHandler
import com.md.fm.core.common.network.GlobalEvents

abstract class BaseVmActivity : AppCompatActivity() {

    lateinit var activity: AppCompatActivity

    /**
     * Set only when isTitleBarEnabled is true; the title helpers below throw if called on a screen
     * without a title bar.
     */
    lateinit var titleBarLayout: TitleBarLayout
    var titleBarMode = 0

    /**
     * The static inflate method is found and invoked by reflection with a null receiver; NONE
     * skips locking, so the binding must only be touched from the main thread.
     */
    private val baseBinding: BaseActivityBinding by lazy(LazyThreadSafetyMode.NONE) {
        BaseActivityBinding::class.java.getDeclaredMethod("inflate", LayoutInflater::class.java).invoke(
            null, layoutInflater
        ) as BaseActivityBinding
    }

    val binding: BaseActivityBinding
        get() = baseBinding

    abstract fun onLeftIconClicked(v: View?, title: String?)

    abstract fun onRightIconClicked(index: Int, v: View?)

    abstract fun onTitleChanged(title: String?)
    abstract fun initObservers()

    abstract fun onMessage(msg: String)
    abstract fun onItemClick(userId: Int, view: View)
    abstract fun onTextClick(view: View, text: String)
    abstract fun hideLoading()

    abstract fun initParams(savedInstanceState: Bundle?)
    abstract fun initData()
    abstract fun initView()

    open fun onStatusBarVisibilityChanged(visibility: Int) {
    }

    open fun onViewReady() {
    }

    fun setLeftImage(imageRes: Int) {
        titleBarLayout.setLeftImageRes(imageRes)
    }

    fun showTitleLine() {
        titleBarLayout.setLineVisible(true)
    }


    fun setRightText2(textRes: Int) {
        titleBarLayout.setRightText(textRes)
    }

    fun setTitleRes(@StringRes titleRes: Int) {
        setTitle(resources.getString(titleRes))
    }

    fun setTitle(title: String) {
        titleBarLayout.setTitle(title)
    }


    abstract val contentBinding: ViewBinding
    abstract val viewModel: BaseViewModel

    @get:ColorRes
    open val statusBarColor: Int
        get() = statusBarColorRes

    @ColorRes
    protected val statusBarColorRes: Int = android.R.color.transparent

    @get:ColorRes
    open val navigationBarColor: Int
        get() = navigationBarColorRes

    @ColorRes
    protected val navigationBarColorRes: Int = android.R.color.white

    /**
     * MainActivity gets no title bar and does not fit system windows; EmailRegisterDoneActivity
     * lets its content start at the top instead of below the title bar.
     */
    open val isTitleBarEnabled: Boolean
        get() = this !is MainActivity

    open val isTitleBarAboveContent: Boolean
        get() = this !is EmailRegisterDoneActivity

    open val isFitSystemWindows: Boolean
        get() = this !is MainActivity

    open fun initWindow() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        // The frame must be set before the title stub is inflated, so that findViewById can reach
        // titleLayout.
        setContentView(binding.root)
        initWindow()
        // These observers are bound to this activity's lifecycle, so they stop receiving values
        // once it is destroyed.
        viewModel.events.stringLiveData.observe(this,FunctionObserver(CarModeLayoutObserver(this, 1)))

        viewModel.events.booleanLiveData.observe(this,FunctionObserver(ViewModelStateHandler(this, 2)))

        viewModel.sharedLiveData.observe(this,ActionObserver())

        viewModel.resultLiveData.observe(this,FunctionObserver(PlayerActionHandler(this, 4)))

        if (isTitleBarEnabled) {
            binding.titleStub.inflate()
            titleBarLayout = findViewById(R.id.titleLayout)
            titleBarLayout.setLeftIconClickListener(RecommendClickHandler(this, 1))
            titleBarLayout.setRightIconClickListener(BannerUpdateHandler(this, 1))
            titleBarLayout.setRightTextClickListener(ActivityActionHandler(this, 1))
        }
        if (!isFitSystemWindows) {
            // Without fitsSystemWindows, window insets for the content area are handed to
            // PurchasedDetailListener.
            ViewCompat.setOnApplyWindowInsetsListener(binding.contentLayout,PurchasedDetailListener(this))
        }


        binding.root.fitsSystemWindows = isFitSystemWindows;
        // A height of 0 with top and bottom constraints lets ConstraintLayout stretch the content
        // between those two anchors.
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            0
        )
        val index: Int
        if (isTitleBarEnabled && isTitleBarAboveContent) {
            layoutParams.topToBottom = R.id.titleLayout
            // Index -1 appends the content after the existing children; index 0 puts it first, so
            // children already present draw over it.
            index = -1
        } else {
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            index = 0
        }
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        binding.contentLayout.addView(contentBinding.root, index, layoutParams)

        // Passing 3 sets the low bit, so isLight is true and the navigation bar keeps
        // navigationBarColor.
        setStatusBarStyle(this, 3)

        // initData runs after initObservers, so the observers are already in place when data
        // loading starts.
        initParams(savedInstanceState)
        initView()

        GlobalEvents.eventLiveData.observe(this,FunctionObserver(ActivityResultCallback2(this, 1)))

        initObservers()
        initData()
    }

    companion object {

        @JvmStatic
        fun setStatusBarStyle(activity: BaseVmActivity, specificColor: Int) {
            // Only bit 0 matters: 3 and 1 gives 1, so the bars are light; 2 and 1 gives 0, which
            // forces color_ff28a2 on the navigation bar.
            val isLight = specificColor and 1 != 0
            val color = if (!isLight) com.norrodor.fm.R.color.color_ff28a2 else null
            // Up to API 34, ImmersionBar applies the colours and dark status icons; newer releases
            // only set light status and navigation bar appearance and ignore the colours.
            if (Build.VERSION.SDK_INT <= 34) {
                val immersionBar = ImmersionBar.with(activity, false)
                immersionBar
                    .statusBarColor(activity.statusBarColor)
                    .navigationBarColor(color ?: activity.navigationBarColor)
                    .statusBarDarkFont(true)
                    .init()
            } else {
                val controller =
                    WindowCompat.getInsetsController(activity.window, activity.window.decorView)
                controller.isAppearanceLightStatusBars = true
                controller.isAppearanceLightNavigationBars = true
            }
        }
    }
}
