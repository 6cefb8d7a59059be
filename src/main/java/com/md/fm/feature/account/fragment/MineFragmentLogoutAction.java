/*
 * Function0 that opens the account page for the stored MineFragment's host activity through
 * Navigator, and returns Unit to its Kotlin caller.
 */
package com.md.fm.feature.account.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.md.fm.core.common.route.Navigator;

public final class MineFragmentLogoutAction implements Function0 {
    public final MineFragment fragment;

    public MineFragmentLogoutAction(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The destination is the account page, not the mine page.
        Navigator.INSTANCE.openAccountPage(this.fragment.getHostActivity());
        return Unit.INSTANCE;
    }
}
