/*
 * Click handler that only dismisses the SignOutDialog passed to its constructor; the clicked view
 * is ignored.
 */
package com.md.fm.feature.account.dialog;

import android.view.View;

public final class SignOutDismissListener implements View.OnClickListener {

    public final SignOutDialog dialog;

    public SignOutDismissListener(SignOutDialog signOutDialog) {
        this.dialog = signOutDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
