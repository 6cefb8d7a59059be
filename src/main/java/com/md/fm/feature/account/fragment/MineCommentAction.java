/*
 * Function0 that either opens the mine page for a MineFragment (kind 0) or dismisses an
 * AlbumCommentSheetFragment (any other kind), and returns Unit in both cases.
 */
package com.md.fm.feature.account.fragment;

import androidx.fragment.app.Fragment;

import com.md.fm.feature.album.fragment.AlbumCommentSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.md.fm.core.common.route.Navigator;

public final class MineCommentAction implements Function0 {
    // 0: target is a MineFragment, otherwise an AlbumCommentSheetFragment
    public final int kind;
    /**
     * Typed as Fragment, so both target kinds fit, but invoke casts it to the class that kind
     * selects.
     */
    public final Fragment target;

    public MineCommentAction(Fragment fragment, int i) {
        this.kind = i;
        this.target = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Navigator is a shared singleton, so no state is kept here between calls.
                Navigator.INSTANCE.openMinePage(((MineFragment) this.target).getHostActivity());
                return Unit.INSTANCE;
            // Any non-zero kind, such as 1, takes this branch; a target that is not a comment
            // sheet throws ClassCastException.
            default:
                ((AlbumCommentSheetFragment) this.target).dismiss();
                return Unit.INSTANCE;
        }
    }
}
