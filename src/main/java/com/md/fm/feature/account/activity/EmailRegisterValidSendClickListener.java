/*
 * On click, asks the email-register-valid view model to load an image code, passing true.
 */
package com.md.fm.feature.account.activity;

import android.view.View;

public final class EmailRegisterValidSendClickListener implements View.OnClickListener {

    public final EmailRegisterValidActivity activity;

    public EmailRegisterValidSendClickListener(EmailRegisterValidActivity emailRegisterValidActivity) {
        this.activity = emailRegisterValidActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every tap makes a fresh call; nothing here limits repeated taps.
        this.activity.getViewModel().loadImageCode(true);
    }
}
