/*
 * Click handler that only dismisses the SelectQualityDialog passed to its constructor; the clicked
 * view is ignored.
 */
package com.md.fm.feature.account.dialog;

import android.view.View;

public final class SelectQualityDismissListener implements View.OnClickListener {

    public final SelectQualityDialog dialog;

    public SelectQualityDismissListener(SelectQualityDialog selectQualityDialog) {
        this.dialog = selectQualityDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
