/*
 * Handles a click in MineFragment by passing a MineRouteAction for the fragment to
 * LoginUtilKt.doAfterLogin, along with the host activity and the fragment.
 */
package com.md.fm.feature.account.fragment;

import android.view.View;

import com.md.fm.core.data.util.LoginUtilKt;
import com.md.fm.core.ui.fragment.BaseVmFragment;

public final class MineRouteClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    public MineRouteClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseVmFragment fragment = this.fragment;
        // Kind 0 is fixed here; the fragment is held as BaseVmFragment only for the
        // getHostActivity call and the login helper.
        LoginUtilKt.doAfterLogin(fragment.getHostActivity(), fragment, new MineRouteAction(fragment, 0));
    }
}
