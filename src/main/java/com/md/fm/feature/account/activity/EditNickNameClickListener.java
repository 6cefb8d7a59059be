/*
 * A two-way click listener. Type 0 saves the nickname through the edit view model. Any other type
 * passes a ReportDataProvider action for the mine fragment to requireLogin.
 */
package com.md.fm.feature.account.activity;

import com.md.fm.core.data.util.LoginUtilKt;
import com.md.fm.feature.account.fragment.MineFragment;
import com.md.fm.feature.account.fragment.ReportDataProvider;

public final class EditNickNameClickListener implements android.view.View.OnClickListener {
    /**
     * Fixes which class target must be: EditNickNameActivity for 0 and MineFragment otherwise.
     */
    public final int type;
    public final Object target;

    public EditNickNameClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (type) {
            case 0:
                EditNickNameActivity nickNameActivity = (EditNickNameActivity) target;
                nickNameActivity.getViewModel().saveNickName();
                return;
            default:
                MineFragment mineFragment = (MineFragment) target;
                // requireLogin receives the fragment's activity, the fragment itself and a
                // ReportDataProvider built with argument 0, cast to Function0.
                LoginUtilKt.requireLogin(mineFragment.getAppActivity(), mineFragment, (kotlin.jvm.functions.Function0) new ReportDataProvider(mineFragment, 0));
        }
    }
}
