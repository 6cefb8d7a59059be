/*
 * Copies a CompoundButton's checked state into EmailLoginFragment's view model, writing each new
 * boolean into its checkboxChecked value.
 */
package com.md.fm.feature.account.fragment;

import android.widget.CompoundButton;

public final class EmailLoginCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final EmailLoginFragment fragment;

    public EmailLoginCheckListener(EmailLoginFragment emailLoginFragment) {
        this.fragment = emailLoginFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Boolean.valueOf boxes the flag for the observable value.
        this.fragment.getViewModel().checkboxChecked.setValue(Boolean.valueOf(z));
    }
}
