/*
 * Drives an email login screen. Text watchers copy each edit of the email and password fields into
 * the view model. Observers set up in initView react to those two values and to the login result
 * and loading state. updateSubmitButton decides whether the login button is enabled from the
 * current email and password values. initArgs also wires the agreement checkbox, the register,
 * forgot-password and login buttons, and the HTML agreement text built from two agreement URLs.
 */
package com.md.fm.feature.account.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import com.norrodor.fm.ui.ExitOrRegisterClickListener
import com.md.fm.core.data.manager.AgreementUrls
import com.md.fm.core.ui.R
import com.md.fm.feature.account.R as AccountR
import com.md.fm.feature.account.activity.AccountInfoCallback
import com.md.fm.feature.account.databinding.FragmentEmailLoginBinding
import com.md.fm.feature.account.viewmodel.EmailLoginViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.util.ObjectUtils
import com.md.fm.feature.account.widget.bindPasswordToggle

@AndroidEntryPoint
class EmailLoginFragment : Hilt_EmailLoginFragment<FragmentEmailLoginBinding>() {

    /**
     * viewModels() creates the view model lazily on first access and scopes it to this fragment.
     */
    override val viewModel: EmailLoginViewModel by viewModels()

    // The binding is inflated by looking up its generated static "inflate" method.
    override fun createBinding(): FragmentEmailLoginBinding {
        // invoke gets a null receiver because the generated inflate method is static; if that
        // method were absent, getDeclaredMethod would throw NoSuchMethodException.
        return FragmentEmailLoginBinding::class.java
            .getDeclaredMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as FragmentEmailLoginBinding
    }

    override fun initView() {
        viewModel.apply {
            loginSuccess.observe(this@EmailLoginFragment, ViewModelCallback(this@EmailLoginFragment, 2))
            // The email and password values are both written by the text watchers in initArgs and
            // observed here, so each edit reaches these callbacks through the view model.
            email.observe(this@EmailLoginFragment, AccountInfoCallback(this@EmailLoginFragment, 1))
            password.observe(this@EmailLoginFragment, PasswordCallback(this@EmailLoginFragment, 0))
            loading.observe(this@EmailLoginFragment, LoadingCallback(this@EmailLoginFragment, 0))
        }
    }

    override fun initArgs(savedInstanceState: Bundle?) {
        binding.emailInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // afterTextChanged receives the field's whole current text, so the stored value
                // always mirrors the field; a null Editable would become the string "null".
                viewModel.email.value = s.toString()
            }
        })
        binding.passwordInput.passwordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.password.value = s.toString()
            }

        })

        binding.passwordInput.passwordInput.bindPasswordToggle(binding.passwordInput.eyeCheckBox)

        binding.agreeProtocol.protocolCheckBox.setOnCheckedChangeListener(EmailLoginCheckListener(this))
        binding.btnEmailRegister.setOnClickListener(ExitOrRegisterClickListener(this, 1))
        binding.btnForgotPwd.setOnClickListener(SheetClickListener(this, 0))
        binding.btnLogin.setOnClickListener(LoginOrReportClickListener(this, 0))
        // The two URLs fill the string resource's format arguments in order, user agreement first;
        // FROM_HTML_MODE_LEGACY then turns the resulting markup into styled spans and links.
        binding.agreeProtocol.protocolCheckBox.text = HtmlCompat.fromHtml(
            resources.getString(
                AccountR.string.have_agree_user_privacy,
                AgreementUrls.getUserAgreementUrl(),
                AgreementUrls.getPrivacyUrl()
            ), HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        binding.agreeProtocol.protocolCheckBox.setLinkTextColor(
            ContextCompat.getColor(
                mActivity,
                R.color.color_ffa573
            )
        )
        ObjectUtils.setupLinks(binding.agreeProtocol.protocolCheckBox, false)
    }

    // The login button is enabled only when both email and password are filled in.
    fun updateSubmitButton() {
        var sub = 0
        if (!viewModel.email.value.isNullOrEmpty()) {
            sub++
        }
        if (!viewModel.password.value.isNullOrEmpty()) {
            sub++
        }
        binding.btnLogin.isEnabled = sub == 2
    }
}
