/*
 * Handles the login screen's back control by sending the click through the activity's back-press
 * dispatcher.
 */
package com.md.fm.feature.account.activity;

import android.view.View;

public final class LoginBackClickListener implements View.OnClickListener {

    public final LoginActivity activity;

    public LoginBackClickListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int initialTab = LoginActivity.INITIAL_TAB;
        // Going through the dispatcher lets enabled OnBackPressedCallbacks handle the press before
        // the default back behavior.
        this.activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
