/*
 * A two-way click listener. Type 0 asks the email reset view model to reset the password. Any
 * other type dismisses the play-end recommendation sheet.
 */
package com.md.fm.feature.account.activity;

import com.md.fm.feature.album.fragment.PlayEndRecommendSheetFragment;

public final class ResetPwdClickListener implements android.view.View.OnClickListener {
    public final int type;
    /**
     * A ResetPwdEmailActivity for type 0 and a PlayEndRecommendSheetFragment for any other type.
     */
    public final Object target;

    public ResetPwdClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (type) {
            case 0:
                ResetPwdEmailActivity resetActivity = (ResetPwdEmailActivity) target;
                resetActivity.getViewModel().resetPwd();
                return;
            default:
                PlayEndRecommendSheetFragment recommendFragment = (PlayEndRecommendSheetFragment) target;
                recommendFragment.dismiss();
        }
    }
}
