/*
 * Click handler whose action depends on the dialog view model's revoke state. A value of 2
 * confirms the revoke, and 3 opens the main screen from the dialog's activity. Null or any other
 * value does nothing.
 */
package com.md.fm.feature.account.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.md.fm.core.common.route.NavigationKt;

public final class SelectRevokeReasonClickListener implements View.OnClickListener {

    public final SelectRevokeReasonDialog dialog;

    public SelectRevokeReasonClickListener(SelectRevokeReasonDialog selectRevokeReasonDialog) {
        this.dialog = selectRevokeReasonDialog;
    }

    @Override
    public final void onClick(View view) {
        Integer num = this.dialog.getViewModel().revokeState.getValue();
        if (num != null && num.intValue() == 2) {
            this.dialog.getViewModel().confirmRevoke();
        } else if (num != null && num.intValue() == 3) {
            FragmentActivity activity = this.dialog.getActivity();
            // getActivity is null once the dialog has detached, so navigation is skipped in that
            // case.
            if (activity != null) {
                NavigationKt.openMain(activity);
            }
        }
    }
}
