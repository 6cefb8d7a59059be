/*
 * Updates the bind-phone screen for a state value. It first hides the change-phone group, the
 * already-bound text and the phone input, then shows the views, title and button text for state 0
 * (enter a phone to bind), 1 (show the current number masked) or 2 (enter a replacement number).
 * Any other value, including null, leaves all three hidden and changes no text. As a one-argument
 * function it fits anywhere an (Any?) -> Unit callback is taken.
 */
package com.md.fm.feature.account.activity

import android.view.View
import com.md.fm.core.data.manager.UserManager
import com.md.fm.feature.account.R
import com.md.fm.feature.account.databinding.ActivityBindPhoneBinding

class BindPhoneStateUpdater(val binding: ActivityBindPhoneBinding, val activity: BindPhoneActivity) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val state = value as Int?
        binding.changePhoneGroup.visibility = View.GONE; binding.tvHaveBind.visibility = View.GONE; binding.phoneInput.phoneLayout.visibility = View.GONE
        when(state) {
            0 -> { binding.phoneInput.phoneLayout.visibility = View.VISIBLE; activity.setTitleRes(R.string.bind_phone); binding.btnSave.text = activity.resources.getString(R.string.bind_phone) }
            1 -> { activity.setTitleRes(R.string.change_phone); binding.tvHaveBind.visibility = View.VISIBLE
                // Keep the first two digits and everything from the seventh on
                var phone = UserManager.currentUser?.phone
                var tail = ""
                if (phone == null) {
                    phone = ""
                } else {
                    try {
                        // For "13812345678" head is "13" and tail "45678", giving "13****45678"; a
                        // null phone is shown as an empty string.
                        val head = phone.substring(0, 2)
                        // Numbers of two to six characters keep an empty tail, so "123" becomes
                        // "12****"; numbers shorter than two make substring throw, and the catch
                        // leaves them unmasked.
                        if (phone.length > 6) tail = phone.substring(6)
                        phone = head + "****" + tail
                    } catch (_: Exception) { }
                }
                binding.tvHaveBind.text = activity.resources.getString(R.string.account_phone, phone); binding.changePhoneGroup.visibility = View.VISIBLE; binding.tvTip.text = activity.resources.getString(R.string.for_security_tip); binding.btnSave.text = activity.resources.getString(R.string.next_step) }
            2 -> { activity.setTitleRes(R.string.change_phone); binding.phoneInput.phoneLayout.visibility = View.VISIBLE; binding.changePhoneGroup.visibility = View.VISIBLE; binding.tvTip.text = activity.resources.getString(R.string.change_phone_tip); binding.btnSave.text = activity.resources.getString(R.string.change_phone) }
        }
    }
}
