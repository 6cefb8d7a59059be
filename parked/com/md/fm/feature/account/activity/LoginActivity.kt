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
import com.md.fm.core.ui.ext.getStatusBarOrNotchHeight
import com.md.fm.core.ui.viewmodel.BaseViewModel
import com.md.fm.feature.account.adapter.LoginFragmentAdapter
import com.md.fm.feature.account.databinding.ActivityLoginBinding
import com.md.fm.feature.account.viewmodel.LoginViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginActivity : BaseActivity() {

    companion object {

        const val INITIAL_TAB = 0

        /**
         * 设置文本颜色渐变动画
         */
        fun animateTextColor(view: TextView, colorFrom: Int, colorTo: Int) {
            val colorAnimator = ObjectAnimator.ofInt(view, "textColor", colorFrom, colorTo)
            colorAnimator.setEvaluator(ArgbEvaluator())
            colorAnimator.duration = 200
            colorAnimator.start()
        }
    }

    private val viewModel: LoginViewModel by viewModels()

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityLoginBinding.inflate(layoutInflater) }

    override fun getContentBinding(): ActivityLoginBinding {
        return binding
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun shouldFitSystemWindows(): Boolean = false
    override fun isTitleBarEnabled(): Boolean = false
    override fun initParams(bundle: Bundle?) {
        // 增加状态栏高度
        binding.root.setPadding(0, getStatusBarOrNotchHeight(this), 0, 0)

        binding.ivBack.setOnClickListener {
            finish()
        }
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }
        binding.tvEmailLogin.setOnClickListener {
            viewModel.agreementChecked.value = false
        }
        binding.tvPhoneLogin.setOnClickListener {
            viewModel.agreementChecked.value = true
        }

        binding.viewPager.apply {
            offscreenPageLimit = 2
            currentItem = 0
            isUserInputEnabled = false
            adapter = LoginFragmentAdapter(getActivity())
        }
    }


    fun switchTabs(fromTab: TextView, toTab: TextView, animationResId: Int) {
        val animation = AnimationUtils.loadAnimation(this, animationResId)
        val startColor = ContextCompat.getColor(this, R.color.white)
        val endColor = ContextCompat.getColor(this, R.color.color_801a203c)
        animateTextColor(fromTab, startColor, endColor)
        animateTextColor(toTab, endColor, startColor)
        binding.ivSwitchBtn.startAnimation(animation)
    }

    override fun initObservers() {
        val type = intent.getStringExtra("type")
        if (type == "email") {
            viewModel.agreementChecked.value = false
        }


    }

    override fun initView() {

        viewModel.agreementChecked.observe(this@LoginActivity) {
            if (it == true) {
                switchTabs(binding.tvEmailLogin, binding.tvPhoneLogin, R.anim.anim_email_fand)
                binding.viewPager.currentItem = INITIAL_TAB
            } else {
                switchTabs(binding.tvPhoneLogin, binding.tvEmailLogin, R.anim.anim_phone_fand_2)
                binding.viewPager.currentItem = 1
            }
        }
    }


}
