/*
 * Copies a compound button's checked state into the email-register-valid view model's checked
 * value on every change.
 */
package com.md.fm.feature.account.activity;

import android.widget.CompoundButton;

public final class EmailRegisterValidCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final EmailRegisterValidActivity activity;

    public EmailRegisterValidCheckedListener(EmailRegisterValidActivity emailRegisterValidActivity) {
        this.activity = emailRegisterValidActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The new state is boxed and written straight through, with no comparison against the
        // value already held.
        this.activity.getViewModel().getChecked().setValue(Boolean.valueOf(isChecked));
    }
}
