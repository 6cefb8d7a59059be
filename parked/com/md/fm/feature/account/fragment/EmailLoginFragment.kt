package com.md.fm.feature.account.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import callback.ViewModelCallback
import com.norrodor.fm.ui.ExitOrRegisterClickListener
import com.md.fm.core.data.manager.AgreementUrls
import com.md.fm.core.ui.R
import com.md.fm.feature.account.R as AccountR
import com.md.fm.feature.account.activity.AccountInfoCallback
import com.md.fm.feature.account.databinding.FragmentEmailLoginBinding
import com.md.fm.feature.account.viewmodel.EmailLoginViewModel
import dagger.hilt.android.AndroidEntryPoint
import util.ObjectUtils
import util.StringUtils
import com.md.fm.feature.account.widget.bindPasswordToggle

@AndroidEntryPoint
class EmailLoginFragment : BaseFragment<FragmentEmailLoginBinding>() {

    override val viewModel: EmailLoginViewModel by viewModels()

    // The binding is inflated by looking up its generated static "inflate" method.
    override fun createBinding(): FragmentEmailLoginBinding {
        return FragmentEmailLoginBinding::class.java
            .getDeclaredMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as FragmentEmailLoginBinding
    }

    override fun initView() {
        viewModel.apply {
            loginSuccess.observe(this@EmailLoginFragment, ViewModelCallback(this@EmailLoginFragment, 2))
            email.observe(this@EmailLoginFragment, AccountInfoCallback(this@EmailLoginFragment, 1))
            password.observe(this@EmailLoginFragment, PasswordCallback(this@EmailLoginFragment, 0))
            loading.observe(this@EmailLoginFragment, LoadingCallback(this@EmailLoginFragment, 0))
        }
    }

    override fun initArgs(savedInstanceState: Bundle?) {
        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.email.value = s.toString()
            }
        })
        binding.passwordInput.etPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.password.value = s.toString()
            }

        })

        binding.passwordInput.etPwd.bindPasswordToggle(binding.passwordInput.cbEyePwd)

        binding.agreeProtocol.cbAgreement.setOnCheckedChangeListener(EmailLoginCheckListener(this))
        binding.btnEmailRegister.setOnClickListener(ExitOrRegisterClickListener(this, 1))
        binding.btnForgotPwd.setOnClickListener(SheetClickListener(this, 0))
        binding.btnLogin.setOnClickListener(LoginOrReportClickListener(this, 0))
        binding.agreeProtocol.cbAgreement.text = HtmlCompat.fromHtml(
            resources.getString(
                AccountR.string.have_agree_user_privacy,
                AgreementUrls.userAgreementUrl,
                AgreementUrls.privacyUrl
            ), HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        binding.agreeProtocol.cbAgreement.setLinkTextColor(
            ContextCompat.getColor(
                appActivity,
                R.color.color_ffa573
            )
        )
        ObjectUtils.setupLinks(binding.agreeProtocol.cbAgreement, false)
    }

    // The login button is enabled only when both email and password are filled in.
    fun updateSubmitButton() {
        var sub = 0
        if (StringUtils.isNotEmpty(viewModel.email.value)) {
            sub++
        }
        if (StringUtils.isNotEmpty(viewModel.password.value)) {
            sub++
        }
        binding.btnLogin.isEnabled = sub == 2
    }
}
