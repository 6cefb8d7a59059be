/*
 * Handles a click on the login screen by setting the login view model's agreementChecked value to
 * true; it toggles nothing.
 */
package com.md.fm.feature.account.activity;

import android.view.View;

import com.md.fm.feature.account.viewmodel.LoginViewModel;

public final class LoginPasswordToggleClickListener implements View.OnClickListener {

    /**
     * The login screen whose viewModel holder is read through getValue() on each click to reach
     * the agreement flag.
     */
    public final LoginActivity activity;

    public LoginPasswordToggleClickListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int initialTab = LoginActivity.INITIAL_TAB;
        ((LoginViewModel) this.activity.viewModel.getValue()).agreementChecked.setValue(Boolean.TRUE);
    }
}
