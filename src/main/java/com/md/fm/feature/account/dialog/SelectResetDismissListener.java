/*
 * Click handler that only dismisses the SelectResetDialog passed to its constructor; the clicked
 * view is ignored.
 */
package com.md.fm.feature.account.dialog;

import android.view.View;

public final class SelectResetDismissListener implements View.OnClickListener {

    public final SelectResetDialog dialog;

    public SelectResetDismissListener(SelectResetDialog selectResetDialog) {
        this.dialog = selectResetDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
