/*
 * Shows the privacy-consent screen. initParams lays the privacy layout over the entrance layout
 * and attaches listeners to the protocol, policy, cancel and confirm texts. initView then observes
 * the view model's privacyAgreed value through ActivityStateHandler with index 0, which is how the
 * screen reacts when consent changes.
 */
package com.norrodor.fm.ui

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.norrodor.fm.R
import com.norrodor.fm.databinding.ActivityEntranceBinding
import com.norrodor.fm.databinding.LayoutUserPrivacyBinding
import com.md.fm.core.ui.ext.inflate

/**
 *  功能：隐私政策activity
 **/
class PrivacyPolicyActivity : Hilt_PrivacyPolicyActivity(){


    /**
     * The screen is drawn without the base activity's title bar.
     */
    override val isTitleBarEnabled: Boolean = false

    override val viewModel: MainViewModel by viewModels()

    val entranceBinding: ActivityEntranceBinding by inflate()

    override val contentBinding: ViewBinding
        get() = entranceBinding

    override val navigationBarColor: Int = R.color.color_f9f9f9

    /**
     * Inflated lazily through the delegate and reached through getPrivacyBinding, so every access
     * gets the same binding.
     */
    private val userPrivacyBinding: LayoutUserPrivacyBinding by inflate()

    fun getPrivacyBinding():LayoutUserPrivacyBinding{
        return userPrivacyBinding
    }

    override fun initView() {
        val visibleData = viewModel.privacyAgreed
        visibleData.observe(this,ActivityStateHandler(this, 0))
    }



    override fun initObservers() {

    }

    override fun initParams(bundle: Bundle?) {
        // The privacy layout fills the entrance root, so it covers whatever the entrance layout
        // shows.
        entranceBinding.root.addView(getPrivacyBinding().root,ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT))
        getPrivacyBinding().tvUserProtocol.setOnClickListener (UserProtocolClickListener(this))
        getPrivacyBinding().tvPrivacyPolicy.setOnClickListener (PrivacyPolicyClickListener(this))
        // Index 0 selects which cancel behaviour CancelClickListener applies for this host.
        getPrivacyBinding().tvCancel.setOnClickListener (CancelClickListener(this, 0))
        getPrivacyBinding().tvConfirm.setOnClickListener (PrivacyAgreeClickListener(this))
    }

    fun isStatusBarDarkFont(): Boolean = false

    companion object {
        const val DEFAULT_CODE = 0
    }



}
