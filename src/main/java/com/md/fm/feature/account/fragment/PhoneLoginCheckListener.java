/*
 * Copies a CompoundButton's checked state into PhoneLoginFragment's view model, writing each
 * change into the value returned by getAgreementChecked.
 */
package com.md.fm.feature.account.fragment;

import android.widget.CompoundButton;

public final class PhoneLoginCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PhoneLoginFragment fragment;

    public PhoneLoginCheckListener(PhoneLoginFragment phoneLoginFragment) {
        this.fragment = phoneLoginFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Unchecking writes false as well, so the view model always holds the box's current state.
        this.fragment.getViewModel().getAgreementChecked().setValue(Boolean.valueOf(z));
    }
}
