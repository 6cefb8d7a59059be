/*
 * Routes a purchase-button click either to recharge or to purchase, based on the currently
 * selected price.
 */
package com.md.fm.feature.album.fragment;

import android.view.View;

import com.md.fm.core.data.model.bean.ProgramPayStatusBean;

public final class PlayerPurchaseClickListener implements View.OnClickListener {
    public final PlayerPurchaseFragment fragment;

    public PlayerPurchaseClickListener(PlayerPurchaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PlayerPurchaseFragment fragment = this.fragment;
        ProgramPayStatusBean.ProgramPriceBean value = fragment.getViewModel().getSelectedPrice().getValue();
        // A null selection falls through to purchase; only isLackOfBalance() == 1 opens the
        // recharge launcher, with null input.
        if (value != null && value.isLackOfBalance() == 1) {
            fragment.rechargeLauncher.launch(null);
        } else {
            fragment.getViewModel().purchase(fragment.getPlayerViewModel().getAlbumId());
        }
    }
}
