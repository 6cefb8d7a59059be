/*
 * One click listener serves four screens and picks its action by type. Types 0 and 2 close their
 * activity. Type 1 passes a comment action for the mine screen through requireLogin. Any other
 * type opens the recharge agreement URL with openWeb.
 */
package com.md.fm.feature.account.activity;

import com.md.fm.core.data.manager.AgreementUrls;
import com.md.fm.core.data.model.bean.GlobalConfigBean;
import com.md.fm.core.data.util.LoginUtilKt;
import com.md.fm.feature.account.fragment.MineCommentAction;
import com.md.fm.feature.account.fragment.MineFragment;
import com.md.fm.feature.album.activity.DownloadDetailManageActivity;
import com.md.fm.feature.wallet.activity.RechargeActivity;

import com.md.fm.core.common.route.NavigationKt;

public final class AccountClickListener2 implements android.view.View.OnClickListener {
    /**
     * The type chooses the branch and fixes which class target must be. If the two do not match,
     * the cast in onClick throws ClassCastException when the view is clicked.
     */
    public final int type;
    public final Object target;

    public AccountClickListener2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (type) {
            case 0:
                EditNickNameActivity nickNameActivity = (EditNickNameActivity) target;
                nickNameActivity.finish();
                return;
            case 1:
                MineFragment mineFragment = (MineFragment) target;
                // requireLogin receives the fragment's activity, the fragment itself and a
                // MineCommentAction built with argument 0.
                LoginUtilKt.requireLogin(mineFragment.getAppActivity(), mineFragment, new MineCommentAction(mineFragment, 0));
                return;
            case 2:
                DownloadDetailManageActivity manageActivity = (DownloadDetailManageActivity) target;
                manageActivity.finish();
                return;
            default:
                RechargeActivity rechargeActivity = (RechargeActivity) target;
                // globalConfig may be null, and so may the URL read from it. In either case
                // openWeb still runs, with a null URL.
                GlobalConfigBean.GlobalConfig globalConfig = AgreementUrls.globalConfig;
                String url = globalConfig != null ? globalConfig.getRechargeAgreementUrl() : null;
                NavigationKt.openWeb(rechargeActivity, url);
        }
    }
}
