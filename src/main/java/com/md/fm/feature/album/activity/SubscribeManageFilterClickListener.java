/*
 * On click, sets the subscribe manage view model's UI state to a new UiState.Normal built with 0,
 * replacing the state it held.
 */
package com.md.fm.feature.album.activity;

import android.view.View;

import com.md.fm.core.ui.viewmodel.UiState;

public final class SubscribeManageFilterClickListener implements View.OnClickListener {
    public final SubscribeManageActivity activity;

    public SubscribeManageFilterClickListener(SubscribeManageActivity subscribeManageActivity) {
        this.activity = subscribeManageActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.getViewModel().setUiState(new UiState.Normal(0));
    }
}
