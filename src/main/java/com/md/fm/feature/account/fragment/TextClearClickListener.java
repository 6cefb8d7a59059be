/*
 * Click listener that either sets PhoneLoginFragment's usePassword value to false (kind 0) or
 * empties an EditText (any other kind).
 */
package com.md.fm.feature.account.fragment;

import android.view.View;
import android.widget.EditText;

public final class TextClearClickListener implements View.OnClickListener {
    // 0: target is a PhoneLoginFragment, otherwise an EditText to clear
    public final int kind;
    /**
     * Either a PhoneLoginFragment or an EditText, matching kind.
     */
    public final Object target;

    public TextClearClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((PhoneLoginFragment) this.target).getViewModel().getUsePassword().setValue(Boolean.FALSE);
                return;
            default:
                ((EditText) this.target).getText().clear();
                return;
        }
    }
}
