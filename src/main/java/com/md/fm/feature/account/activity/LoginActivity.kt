/*
 * Hosts the login screen: a ViewPager2 holds the login pages and two text tabs switch between
 * them. Tab clicks and an optional "type" intent extra only write viewModel.agreementChecked. The
 * observer in initView reacts to each value by animating the tabs and indicator and moving the
 * pager: true selects page 0, false selects page 1. The back arrow and system back both finish the
 * activity.
 */
package com.md.fm.feature.account.activity

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.md.fm.core.ui.R
import com.md.fm.core.ui.base.BaseActivity
import com.md.fm.core.ui.ext.getStatusBarOrNotchHeight
import com.md.fm.core.ui.viewmodel.BaseViewModel
import com.md.fm.feature.account.adapter.LoginFragmentAdapter
import com.md.fm.feature.account.databinding.ActivityLoginBinding
import com.md.fm.feature.account.viewmodel.LoginViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    companion object {

        const val INITIAL_TAB = 0

        /**
         * 设置文本颜色渐变动画
         */
        fun animateTextColor(view: TextView, colorFrom: Int, colorTo: Int) {
            // The property name "textColor" makes the animator call setTextColor with each
            // interpolated int, and ArgbEvaluator blends each colour channel separately, since
            // plain interpolation of packed ARGB ints would pass through unrelated colours.
            val colorAnimator = ObjectAnimator.ofInt(view, "textColor", colorFrom, colorTo)
            colorAnimator.setEvaluator(ArgbEvaluator())
            colorAnimator.duration = 200
            colorAnimator.start()
        }
    }

    override val viewModel: LoginViewModel by viewModels()

    /**
     * Inflated once on first access, without synchronization, and handed to the base class through
     * contentBinding.
     */
    private val loginBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityLoginBinding.inflate(layoutInflater) }

    override val contentBinding: ActivityLoginBinding
        get() = loginBinding

    override val isFitSystemWindows: Boolean = false
    override val isTitleBarEnabled: Boolean = false
    /**
     * With fitting to system windows off, the root gets top padding equal to the status bar or
     * notch height so content sits below it.
     */
    override fun initParams(bundle: Bundle?) {
        // 增加状态栏高度
        loginBinding.root.setPadding(0, getStatusBarOrNotchHeight(), 0, 0)

        loginBinding.ivBack.setOnClickListener {
            finish()
        }
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }
        loginBinding.tvEmailLogin.setOnClickListener {
            viewModel.agreementChecked.value = false
        }
        loginBinding.tvPhoneLogin.setOnClickListener {
            viewModel.agreementChecked.value = true
        }

        loginBinding.viewPager.apply {
            offscreenPageLimit = 2
            currentItem = 0
            // Swiping is disabled, so the page changes only through agreementChecked in initView.
            isUserInputEnabled = false
            adapter = LoginFragmentAdapter(activity)
        }
    }


    fun switchTabs(fromTab: TextView, toTab: TextView, animationResId: Int) {
        val animation = AnimationUtils.loadAnimation(this, animationResId)
        val startColor = ContextCompat.getColor(this, R.color.white)
        val endColor = ContextCompat.getColor(this, R.color.color_801a203c)
        // The tab being left fades from white to the dim colour and the new tab fades the opposite
        // way, both over 200 ms.
        animateTextColor(fromTab, startColor, endColor)
        animateTextColor(toTab, endColor, startColor)
        loginBinding.ivSwitchBtn.startAnimation(animation)
    }

    override fun initObservers() {
        // Only type "email" selects the email page; any other value, or no extra, leaves
        // agreementChecked unchanged.
        val type = intent.getStringExtra("type")
        if (type == "email") {
            viewModel.agreementChecked.value = false
        }


    }

    override fun initView() {

        viewModel.agreementChecked.observe(this@LoginActivity) {
            if (it == true) {
                switchTabs(loginBinding.tvEmailLogin, loginBinding.tvPhoneLogin, R.anim.toogle_login_phone)
                loginBinding.viewPager.currentItem = INITIAL_TAB
            } else {
                switchTabs(loginBinding.tvPhoneLogin, loginBinding.tvEmailLogin, R.anim.toogle_login_email)
                loginBinding.viewPager.currentItem = 1
            }
        }
    }


}
