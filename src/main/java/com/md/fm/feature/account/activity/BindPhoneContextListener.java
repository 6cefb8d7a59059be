/*
 * This listener finishes setup for one of three activities once a context is available, chosen by
 * type. Type 0 is bind phone, type 1 is detail, and any other value is search. Every branch is
 * guarded by the activity's injected flag, so it runs at most once. Type 1 is the one branch here
 * that passes the activity to a component method. The other two only cast generatedComponent() to
 * an interface.
 */
package com.md.fm.feature.account.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.md.fm.core.ui.base.BaseActivity;
import com.md.fm.feature.album.activity.DetailActionCallback;
import com.md.fm.feature.album.activity.DetailActivity;
import com.md.fm.feature.album.activity.Hilt_DetailActivity;
import com.md.fm.feature.discovery.activity.Hilt_SearchActivity;

public final class BindPhoneContextListener implements OnContextAvailableListener {
    /**
     * Chooses the branch, and that choice dictates the class activity must have for its casts to
     * succeed.
     */
    public final int type;
    public final BaseActivity activity;

    public BindPhoneContextListener(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (type) {
            case 0:
                Hilt_BindPhoneActivity hilt_bindPhoneActivity = (Hilt_BindPhoneActivity) activity;
                if (!hilt_bindPhoneActivity.injected) {
                    hilt_bindPhoneActivity.injected = true;
                    // nothing to inject
                    ((BindPhoneComponent) hilt_bindPhoneActivity.generatedComponent()).getClass();
                }
                return;
            case 1:
                Hilt_DetailActivity hilt_detailActivity = (Hilt_DetailActivity) activity;
                if (!hilt_detailActivity.injected) {
                    // The component, cast to DetailActionCallback, receives the activity through
                    // injectDetailActivity. The flag set just above stops a second call for the
                    // same activity.
                    hilt_detailActivity.injected = true;
                    ((DetailActionCallback) hilt_detailActivity.generatedComponent()).injectDetailActivity((DetailActivity) hilt_detailActivity);
                }
                return;
            default:
                Hilt_SearchActivity hilt_searchActivity = (Hilt_SearchActivity) activity;
                if (!hilt_searchActivity.injected) {
                    hilt_searchActivity.injected = true;
                    // nothing to inject
                    ((SearchMarker) hilt_searchActivity.generatedComponent()).getClass();
                }
        }
    }
}
