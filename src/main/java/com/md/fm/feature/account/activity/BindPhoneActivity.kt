/*
 * Drives one screen that either binds a phone number to the current user or starts changing an
 * existing one. Typed text is pushed into BindPhoneViewModel LiveData and the area code lives in
 * SelectAreaViewModel. Observers on these and on UserManager's current user update the labels,
 * whether the phone field can be edited, and the save button. A countdown value of 1 selects the
 * branch: save then calls changePhoneFirst and moves on to ChangePhoneSecondActivity. Otherwise
 * save calls bindPhone, and its success broadcasts CHANGE_PHONE_SUCCESS and closes the screen.
 */
package com.md.fm.feature.account.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.md.fm.core.ui.ext.inflate
import androidx.lifecycle.Observer
import com.md.fm.core.data.manager.UserManager
import com.md.fm.feature.account.R
import com.md.fm.feature.account.databinding.ActivityBindPhoneBinding
import com.md.fm.feature.account.viewmodel.BindPhoneViewModel
import com.md.fm.feature.account.viewmodel.SelectAreaViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.md.fm.feature.account.widget.CodeCountDownTimer
import com.md.fm.feature.account.widget.bindClearIcon
import com.md.fm.feature.account.dialog.SelectAreaCodeDialog

@AndroidEntryPoint
class BindPhoneActivity : Hilt_BindPhoneActivity() {

    private val phoneViewModel: BindPhoneViewModel by viewModels()
    private val areaViewModel: SelectAreaViewModel by viewModels()
    override val contentBinding: ActivityBindPhoneBinding by inflate()
    /**
     * Replaced on every successful code send and cancelled in onDestroy, so only the newest timer
     * drives the send button.
     */
    var countDownTimer: CodeCountDownTimer? = null
    override val viewModel get() = phoneViewModel
    fun viewModel() = phoneViewModel
    fun binding() = contentBinding
    override fun initView() {
        // Opens the second change step with the selected area code and the typed phone, or an
        // empty string if no phone has been typed.
        phoneViewModel.changePhoneFirstSuccess.observe(this, Observer {
            if (it) {
                startActivity(
                    Intent(this, ChangePhoneSecondActivity::class.java).apply {
                        putExtra(Constants.KEY_AREA_CODE, areaViewModel.selectedCode)
                        putExtra(Constants.KEY_PHONE, phoneViewModel.phone.value ?: "")
                    }
                )
            }
        })

        UserManager.currentUserLiveData.observe(this) { AccountUiUpdateAction(this, 0).invoke(it) }
        // Success is posted on LiveDataBus under CHANGE_PHONE_SUCCESS, the same key this activity
        // subscribes to in initObservers, before the screen closes.
        phoneViewModel.bindSuccess.observe(this, Observer {
            if (it) {
                LiveDataBus.sendLiveData(Constants.CHANGE_PHONE_SUCCESS)
                finish()
            }
        })
        phoneViewModel.codeSent.observe(this, Observer { success ->
            if (success) {
                // Cancelling first stops a still-running timer from updating the button alongside
                // the new one when a code is resent.
                countDownTimer?.cancel()
                countDownTimer = CodeCountDownTimer(contentBinding.codeInput.sendCodeButton).apply { start() }
            }
        })
        contentBinding.apply {
            phoneViewModel.countdown.observe(this@BindPhoneActivity) {
                // When countdown is 1, area code and phone are passed as null so the text is
                // formatted without them; any other value shows the selected area code and typed
                // phone.
                tvProtocols.text = formatCountdownPhoneDisplay(
                    context = this@BindPhoneActivity,
                    countdownValue = it,
                    areaCode = if (it == 1) null else areaViewModel.selectedCode,
                    phone = if (it == 1) null else phoneViewModel.phone.value
                )
            }
            UserManager.currentUserLiveData.observe(this@BindPhoneActivity, Observer {
                // Third-party logins can always edit the phone; otherwise the field is editable
                // only while the user has no phone bound, and a bound number forces the area
                // selection to that number's area code.
                if (UserManager.isThirdLogin) {
                    phoneInput.etPhone.isEnabled = true
                    tvTitle.text = formatGuideNoPhoneThirdLogin(this@BindPhoneActivity)
                } else {
                    phoneInput.etPhone.isEnabled = it?.phone.isNullOrEmpty()
                    if (it?.phone.isNullOrEmpty()) {
                        tvTitle.text = formatGuideNoPhone(this@BindPhoneActivity)
                    } else {
                        tvTitle.text = formatGuideChangePhone(this@BindPhoneActivity)
                        // Changing the phone: the area chip shows the bound number's area
                        areaViewModel.updateSelectKey(it?.phoneAreaCode.orEmpty())
                    }
                }
            })
        }

        areaViewModel.observeSelection(this) {
            contentBinding.phoneInput.tvAreaCode.text = it
        }
        // Shared by both LiveData below, so a change to either recomputes the button. Because
        // getPhone can come from UserManager when countdown is 1, the button may enable with the
        // phone field empty once a code is typed.
        val bindPhoneEnableObserver = Observer<String> {
            contentBinding.btnSave.isEnabled =
                getPhone().isNotEmpty() && !phoneViewModel.verifyCode.value.isNullOrEmpty()
        }
        phoneViewModel.phone.observe(this, bindPhoneEnableObserver)
        phoneViewModel.verifyCode.observe(this, bindPhoneEnableObserver)
    }

    /**
     * Example: countdown 1 and a user whose phoneAreaCode is null returns selectedCode; a
     * countdown of 0 or null returns selectedCode regardless of the user.
     */
    fun getAreaCode(): String {
        // When countdown is 1, prefer the logged-in user's area code
        return if (phoneViewModel.countdown.value == 1) {
            UserManager.currentUser?.phoneAreaCode ?: areaViewModel.selectedCode
        } else {
            areaViewModel.selectedCode
        }
    }

    fun getPhone(): String {
        // When countdown is 1, prefer the logged-in user's phone
        val currentPhone = phoneViewModel.phone.value ?: ""
        return if (phoneViewModel.countdown.value == 1) {
            UserManager.currentUser?.phone ?: currentPhone
        } else {
            currentPhone
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

    override fun initObservers() {
        LiveDataBus.observe(Constants.CHANGE_PHONE_SUCCESS, this) { AccountObserverHandler(this, 0).invoke(it) }
    }

    override fun initParams(savedInstanceState: Bundle?) {
        // The title is chosen once from the user present at startup; later user updates change
        // tvTitle but not this title.
        setTitleRes(if (UserManager.currentUser?.phone.isNullOrEmpty()) R.string.bind_phone else R.string.change_phone)
        showTitleLine()
        contentBinding.apply {
            // Setup phone input with text watcher
            phoneInput.etPhone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun afterTextChanged(p0: Editable?) {
                    // Each edit is pushed as a String, which fires the save-button observer
                    // registered in initView.
                    phoneViewModel.phone.value = p0.toString()
                }

            })

            // Setup clear button
            phoneInput.etPhone.bindClearIcon(phoneInput.ivClear)

            // Setup code input with text watcher
            codeInput.codeEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun afterTextChanged(p0: Editable?) {
                    phoneViewModel.verifyCode.value = p0.toString()
                }

            })

            // Send code button
            codeInput.sendCodeButton.setOnClickListener {
                val phone = getPhone()
                phoneViewModel.sendCode(
                    areaCode = getAreaCode(), phone = phone
                )

            }

            // Area code selection
            phoneInput.tvAreaCode.setOnClickListener {
                SelectAreaCodeDialog().showDialog(supportFragmentManager)
            }

            // Save button
            btnSave.setOnClickListener {
                // Mirrors getAreaCode and getPhone: countdown 1 sends the resolved number to
                // changePhoneFirst, while bindPhone receives only the selected area code here.
                if (phoneViewModel.countdown.value == 1) {
                    phoneViewModel.changePhoneFirst(
                        areaCode = getAreaCode(),
                        phone = getPhone()
                    )
                } else {
                    phoneViewModel.bindPhone(
                        areaViewModel.selectedCode
                    )

                }
            }
        }
    }
}
