/*
 * Click listener that switches on kind. Kind 0 sets PhoneLoginFragment's usePassword value to
 * true. Any other kind dismisses a CarModePurchaseFragment.
 */
package com.md.fm.feature.account.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.md.fm.feature.album.fragment.CarModePurchaseFragment;

public final class PhoneLoginClickListener implements View.OnClickListener {
    // 0: target is a PhoneLoginFragment, otherwise a CarModePurchaseFragment
    public final int kind;
    /**
     * Must be the fragment type that kind selects, or onClick throws ClassCastException.
     */
    public final Fragment target;

    public PhoneLoginClickListener(Fragment fragment, int i) {
        this.kind = i;
        this.target = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((PhoneLoginFragment) this.target).getViewModel().getUsePassword().setValue(Boolean.TRUE);
                return;
            default:
                ((CarModePurchaseFragment) this.target).dismiss();
                return;
        }
    }
}
