/*
 * On click, calls deleteSelected on the listening view model, so each tap deletes whatever that
 * view model treats as selected.
 */
package com.md.fm.feature.album.activity;

import android.view.View;

public final class ListeningPlayClickListener implements View.OnClickListener {
    public final ListeningActivity activity;

    public ListeningPlayClickListener(ListeningActivity listeningActivity) {
        this.activity = listeningActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.getViewModel().deleteSelected();
    }
}
