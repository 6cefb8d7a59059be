/*
 * Click listener for two targets, picked by a variant number. Variant 0 calls registerEnd on the
 * email-register-done activity's view model, and any other value dismisses a recharge-success
 * dialog.
 */
package com.md.fm.feature.account.activity;

import android.view.View;

import com.md.fm.feature.wallet.dialog.RechargeSuccessDialog;

public final class EmailRegisterDoneOrRechargeDismissClickListener implements View.OnClickListener {

    public final int variant;

    /**
     * An EmailRegisterDoneActivity for variant 0 and a RechargeSuccessDialog otherwise; the cast
     * on click relies on this.
     */
    public final Object target;

    public EmailRegisterDoneOrRechargeDismissClickListener(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                EmailRegisterDoneActivity emailRegisterDoneActivity = (EmailRegisterDoneActivity) this.target;
                emailRegisterDoneActivity.getViewModel().registerEnd();
                return;
            default:
                ((RechargeSuccessDialog) this.target).dismiss();
                return;
        }
    }
}
