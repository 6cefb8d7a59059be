/*
 * Looks up a MaterialDialog action button by its WhichButton index and toggles whether it is
 * enabled; setActionButtonEnabled goes through getActionButton, so it fails in the same cases.
 */
package com.md.fm.feature.account.viewmodel;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.internal.button.DialogActionButton;
import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout;

public final class DialogButtonHelper {
    public static final int DEFAULT_VALUE = 0;

    public static final DialogActionButton getActionButton(MaterialDialog materialDialog, WhichButton whichButton) {
        DialogActionButton dialogActionButton;
        DialogActionButton[] actionButtons;
        DialogActionButtonLayout buttonsLayout = materialDialog.getView().getButtonsLayout();
        // A missing buttons layout, a null button array or a null entry at that index all end in
        // the IllegalStateException below instead of returning null.
        if (buttonsLayout != null && (actionButtons = buttonsLayout.getActionButtons()) != null && (dialogActionButton = actionButtons[whichButton.getIndex()]) != null) {
            return dialogActionButton;
        }
        throw new IllegalStateException("The dialog does not have an attached buttons layout.");
    }

    public static final void setActionButtonEnabled(MaterialDialog materialDialog, WhichButton whichButton, boolean z) {
        getActionButton(materialDialog, whichButton).setEnabled(z);
    }
}
