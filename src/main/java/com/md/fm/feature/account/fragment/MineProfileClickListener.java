/*
 * Handles a click in MineFragment by passing the host activity, the fragment and a
 * MineFragmentLogoutAction to LoginUtilKt.requireLogin.
 */
package com.md.fm.feature.account.fragment;

import android.view.View;

import com.md.fm.core.data.util.LoginUtilKt;

public final class MineProfileClickListener implements View.OnClickListener {
    public final MineFragment fragment;

    public MineProfileClickListener(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MineFragment fragment = this.fragment;
        // The action passed here opens the account page when it is invoked.
        LoginUtilKt.requireLogin(fragment.getHostActivity(), fragment, new MineFragmentLogoutAction(fragment));
    }
}
