/*
 * One click listener serves two screens, and a variant number fixed at construction picks which.
 * Variant 0 drives the bind-phone activity, where the view model's countdown value picks the call:
 * bind, first change step or final change step. Any other variant drives the mine fragment and
 * passes the click to a login requirement together with an account-info action.
 */
package com.md.fm.feature.account.activity;

import android.view.View;

import com.md.fm.core.data.util.LoginUtilKt;
import com.md.fm.feature.account.fragment.MineFragment;
import com.md.fm.feature.account.fragment.OpenAccountInfoAction;

public final class BindPhoneOrMineClickListener implements View.OnClickListener {

    /**
     * 0 selects the bind-phone path; every other value selects the mine-fragment path.
     */
    public final int variant;

    /**
     * A BindPhoneActivity for variant 0 and a MineFragment otherwise; a mismatch makes the cast in
     * onClick throw ClassCastException.
     */
    public final Object target;

    public BindPhoneOrMineClickListener(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                BindPhoneActivity bindPhoneActivity = (BindPhoneActivity) this.target;
                // The action depends on the view model's current state (0, 1 or 2).
                Integer value = bindPhoneActivity.getViewModel().getCountdown().getValue();
                // Only a value of exactly 0 skips this block and reaches bindPhone; null, like any
                // value other than 0, 1 or 2 (for example 3), ends in an early return with nothing
                // sent.
                if (value == null || value.intValue() != 0) {
                    if (value != null && value.intValue() == 1) {
                        // For value 1, changePhoneFirst receives both the area code and the phone.
                        bindPhoneActivity.getViewModel().changePhoneFirst(bindPhoneActivity.getAreaCode(), bindPhoneActivity.getPhone());
                        return;
                    } else if (value == null || value.intValue() != 2) {
                        return;
                    } else {
                        // For value 2, changePhoneEnd receives only the area code.
                        bindPhoneActivity.getViewModel().changePhoneEnd(bindPhoneActivity.getAreaCode());
                        return;
                    }
                }
                bindPhoneActivity.getViewModel().bindPhone(bindPhoneActivity.getAreaCode());
                return;
            default:
                // requireLogin gets the fragment's activity, a null second argument and an
                // OpenAccountInfoAction wrapping the clicked view, passed as a Kotlin Function0.
                LoginUtilKt.requireLogin(((MineFragment) this.target).getAppActivity(), null, (kotlin.jvm.functions.Function0) new OpenAccountInfoAction(view));
                return;
        }
    }
}
