/*
 * A two-way click listener. Type 0 starts a password reset with the area code chosen in the area
 * view model. Any other type toggles auto-pay for the album the player view model holds.
 */
package com.md.fm.feature.account.activity;

import com.md.fm.feature.album.fragment.PlayerPurchaseFragment;

public final class PlayerPurchaseClickListener implements android.view.View.OnClickListener {

    public final int type;
    /**
     * A ResetPwdPhoneActivity for type 0 and a PlayerPurchaseFragment for any other type.
     */
    public final Object target;

    public PlayerPurchaseClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (type) {
            case 0:
                ResetPwdPhoneActivity resetActivity = (ResetPwdPhoneActivity) target;
                // The area code is read at click time, so a selection changed just before the
                // click is used.
                resetActivity.getViewModel().resetPwd(resetActivity.getSelectAreaViewModel().getSelectedCode());
                return;
            default:
                PlayerPurchaseFragment purchaseFragment = (PlayerPurchaseFragment) target;
                purchaseFragment.getViewModel().toggleAutoPay(purchaseFragment.getPlayerViewModel().getAlbumId());
        }
    }
}
