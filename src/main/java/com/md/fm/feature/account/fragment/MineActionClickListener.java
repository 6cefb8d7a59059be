/*
 * One click listener that covers three screens, chosen by kind. Kind 0 passes a MineFragment to
 * LoginUtilKt.requireLogin with a MineActionFunction. Kind 1 dismisses an AlbumDisableFragment and
 * closes its activity if it is a PlayerActivity. Any other kind tells a RechargeActivity's view
 * model to submit.
 */
package com.md.fm.feature.account.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.md.fm.core.data.util.LoginUtilKt;
import com.md.fm.core.ui.fragment.BaseVmFragment;
import com.md.fm.feature.album.activity.PlayerActivity;
import com.md.fm.feature.album.fragment.AlbumDisableFragment;
import com.md.fm.feature.wallet.activity.RechargeActivity;

public final class MineActionClickListener implements View.OnClickListener {
    // 0: MineFragment, 1: AlbumDisableFragment, otherwise RechargeActivity
    public final int kind;
    /**
     * Its runtime type must match kind, or the cast in onClick throws ClassCastException.
     */
    public final Object target;

    public MineActionClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PlayerActivity playerActivity = null;
        switch (this.kind) {
            case 0: {
                BaseVmFragment fragment = (MineFragment) this.target;
                // The MineActionFunction uses kind 0, which makes it open the mine page for this
                // fragment's host activity.
                LoginUtilKt.requireLogin(fragment.getHostActivity(), fragment, new MineActionFunction(fragment, 0));
                return;
            }
            case 1: {
                AlbumDisableFragment fragment = (AlbumDisableFragment) this.target;
                // The fragment is dismissed before its activity is read; getActivity can return
                // null, which the instanceof check below treats as no player.
                fragment.dismiss();
                FragmentActivity activity = fragment.getActivity();
                // instanceof is false for null and for any other activity type, so only a
                // PlayerActivity host is finished.
                if (activity instanceof PlayerActivity) {
                    playerActivity = (PlayerActivity) activity;
                }
                if (playerActivity != null) {
                    playerActivity.finish();
                }
                return;
            }
            // Any value other than 0 or 1, for example 2, lands here.
            default: {
                RechargeActivity rechargeActivity = (RechargeActivity) this.target;
                int classFlags = RechargeActivity.classFlags;
                // submit is called with null, so the view model gets no argument from the click.
                rechargeActivity.getViewModel().submit(null);
                return;
            }
        }
    }
}
