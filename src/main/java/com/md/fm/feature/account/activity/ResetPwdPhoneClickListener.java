/*
 * On each click, the reset-password view model is asked to send a code for the area code selected
 * at that moment in the area view model.
 */
package com.md.fm.feature.account.activity;

public final class ResetPwdPhoneClickListener implements android.view.View.OnClickListener {
    public final ResetPwdPhoneActivity activity;

    public ResetPwdPhoneClickListener(ResetPwdPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        activity.getViewModel().sendCode(activity.getSelectAreaViewModel().getSelectedCode());
    }
}
