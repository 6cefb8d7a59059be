/*
 * Kotlin one-argument callback shared by two screens and chosen by kind: kind 0 handles a purchase
 * result in a DownloadPurchaseFragment, and any other kind switches the leaderboard page shown in
 * a LeaderboardActivity. invoke casts target and its argument according to kind and returns
 * Unit.INSTANCE.
 */
package com.md.fm.feature.album.fragment;

import com.md.fm.core.data.model.bean.LeaderboardMenuBean;
import com.md.fm.core.data.model.bean.PurchaseProgramBean;
import com.md.fm.core.ui.ext.ScreenUtilsKt;
import com.md.fm.feature.album.R;
import com.md.fm.feature.discovery.activity.LeaderboardActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PurchaseOrLeaderboardCallback implements Function1 {
    /**
     * 0 selects the purchase branch; every other value selects the leaderboard branch.
     */
    public final int kind;
    /**
     * Must match kind, meaning a DownloadPurchaseFragment for 0 and a LeaderboardActivity
     * otherwise, or the cast in invoke throws ClassCastException.
     */
    public final Object target;

    public PurchaseOrLeaderboardCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object it) {
        Unit unit;

        switch (this.kind) {
            case 0: {
                DownloadPurchaseFragment fragment = (DownloadPurchaseFragment) this.target;
                // PurchaseProgramBean 对象
                PurchaseProgramBean bean = (PurchaseProgramBean) it;
                int status = bean.getStatus();
                // Statuses 0 and 2 only show a toast, status 1 also marks the fragment purchased
                // and closes it, and any other status does nothing.
                if (status == 0) {
                    ScreenUtilsKt.showToastText(fragment.getResources().getString(R.string.coin_not_enough));
                }else if(status==1){
                    ScreenUtilsKt.showToastText(fragment.getResources().getString(R.string.purchase_success));
                    // The flag is set before dismiss, so it is already true when the fragment
                    // closes.
                    fragment.purchased=true;
                    fragment.dismiss();
                }else if(status==2){
                    ScreenUtilsKt.showToastText(fragment.getResources().getString(R.string.purchase_fail));
                }
                unit = Unit.INSTANCE;
                break;
            }

            default: {
                LeaderboardActivity activity = (LeaderboardActivity) this.target;
                Integer index = (Integer) it;
                int menuCount;
                // A null menu list counts as zero entries, so no switch happens.
                List<LeaderboardMenuBean> menu = activity.getViewModel().menuList.getValue();
                if (menu != null) {
                    menuCount = menu.size();
                } else {
                    menuCount = 0;
                }
                // 菜单为空时不切换
                if (menuCount != 0 && index != null) {
                    // The adapter is stored in the activity field before it is set on the list,
                    // which keeps the field in step with what is shown.
                    activity.fragmentAdapter = activity.fragmentCache.get(index);
                    activity.getContentBinding().recyclerView.setAdapter(activity.fragmentAdapter);
                    activity.getViewModel().selectMenu(index, false);
                }
                unit = Unit.INSTANCE;
                break;
            }
        }

        return unit;
    }
}
