/*
 * Handles the submit click on the bind-phone screen by handing the activity's area code and phone
 * number to its view model's submit call.
 */
package com.md.fm.feature.account.activity;

import android.view.View;

public final class BindPhoneSubmitClickListener implements View.OnClickListener {

    public final BindPhoneActivity activity;

    public BindPhoneSubmitClickListener(BindPhoneActivity bindPhoneActivity) {
        this.activity = bindPhoneActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int defaultValue = BindPhoneActivity.defaultValue;
        BindPhoneActivity bindPhoneActivity = this.activity;
        // Area code and phone are read when the click happens, so the values sent are whatever the
        // inputs hold at that moment.
        bindPhoneActivity.getViewModel().submit(bindPhoneActivity.getAreaCode(), bindPhoneActivity.getPhone());
    }
}
