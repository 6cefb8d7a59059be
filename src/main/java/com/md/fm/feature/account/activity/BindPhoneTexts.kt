package com.md.fm.feature.account.activity

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.md.fm.core.data.db.table.UserEntity
import com.md.fm.core.data.manager.UserManager
import com.md.fm.feature.account.R
import com.md.fm.feature.account.databinding.ActivityBindPhoneBinding
import com.md.fm.feature.account.viewmodel.BindPhoneViewModel

/** Intent keys and bus keys of the bind/change-phone screens. */
object Constants {
    const val KEY_AREA_CODE = "key_area_code"
    const val KEY_PHONE = "key_phone"
    const val CHANGE_PHONE_SUCCESS = "change_phone_success"
}

/** Named app-wide events: a screen sends a key, the screens observing that key hear it. */
object LiveDataBus {
    /**
     * There is one LiveData per key, created on first use and never removed.
     */
    private val channels = HashMap<String, MutableLiveData<String>>()

    private fun channel(key: String) = channels.getOrPut(key) { MutableLiveData() }

    /**
     * Counts the sends per key. LiveData hands its last value to every new observer, and observe()
     * compares against this count so that replay is ignored.
     */
    private val sent = HashMap<String, Int>()

    fun sendLiveData(key: String) {
        // Count first: setValue notifies active observers right away, and they must already see
        // the raised count.
        sent[key] = (sent[key] ?: 0) + 1
        // setValue must run on the main thread.
        channel(key).value = key
    }

    /** Hears the events of [key] sent after this call, while [owner] is active. */
    fun observe(key: String, owner: androidx.lifecycle.LifecycleOwner, onEvent: (Boolean) -> Unit) {
        // Snapshot of the count. Example: with 2 sends so far, the replay sees 2 > 2 and is
        // dropped, and the next send makes 3 and is heard. Stopped owners still get a later send
        // when they resume.
        val before = sent[key] ?: 0
        channel(key).observe(owner) { if ((sent[key] ?: 0) > before) onEvent(true) }
    }
}

/** Whether the logged-in user came in through a third-party login. */
val UserManager.isThirdLogin: Boolean
    get() = currentUser?.loginType == UserEntity.LOGIN_TYPE_THIRD

/** The tip under the phone form: the number the code goes to, or the change-phone tip while no number is set. */
fun formatCountdownPhoneDisplay(context: Context, countdownValue: Int?, areaCode: String?, phone: String?): String =
    if (phone.isNullOrEmpty()) context.getString(R.string.change_phone_tip)
    else context.getString(R.string.account_phone, "+${areaCode.orEmpty()} $phone")

fun formatGuideNoPhoneThirdLogin(context: Context): String = context.getString(R.string.please_input_phone)

fun formatGuideNoPhone(context: Context): String = context.getString(R.string.bind_phone)

/**
 * This shows the current user's phone, and shows empty when no user is logged in.
 */
fun formatGuideChangePhone(context: Context): String =
    context.getString(R.string.account_phone, UserManager.currentUser?.phone.orEmpty())

/** 1 while the user already has a phone (the screen then changes it), else 0; BindPhoneActivity reads it as `countdown`. */
val BindPhoneViewModel.bindState: MutableLiveData<Int> get() = countdownSeconds

/** The phone row of the form, under the name the area-code callback uses. */
val ActivityBindPhoneBinding.phoneLayout get() = phoneInput
