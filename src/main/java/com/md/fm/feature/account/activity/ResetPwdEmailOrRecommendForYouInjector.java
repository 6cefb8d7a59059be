/*
 * Performs one-time Hilt setup when an activity's context becomes available, with a variant number
 * choosing the activity. For 0, the reset-password-by-email activity's component is cast to
 * CommentDetailMarker. For any other value, the recommend-for-you activity's component receives
 * the activity through onRecommend. Each activity's injected flag keeps the setup from running
 * twice.
 */
package com.md.fm.feature.account.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.md.fm.core.ui.base.BaseActivity;
import com.md.fm.feature.album.activity.Hilt_RecommendForYouActivity;
import com.md.fm.feature.album.activity.RecommendForYouActivity;
import com.md.fm.feature.album.activity.RecommendForYouCallback;

public final class ResetPwdEmailOrRecommendForYouInjector implements OnContextAvailableListener {

    /**
     * 0 selects reset-password-by-email; any other value selects recommend-for-you.
     */
    public final int variant;

    /**
     * Must be the Hilt_ type matching variant; the recommend path also casts it to
     * RecommendForYouActivity.
     */
    public final BaseActivity activity;

    public ResetPwdEmailOrRecommendForYouInjector(BaseActivity baseActivity, int variant) {
        this.variant = variant;
        this.activity = baseActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        switch (this.variant) {
            case 0:
                Hilt_ResetPwdEmailActivity hilt_ResetPwdEmailActivity = (Hilt_ResetPwdEmailActivity) this.activity;
                if (!hilt_ResetPwdEmailActivity.injected) {
                    hilt_ResetPwdEmailActivity.injected = true;
                    // The component has nothing to inject; only its type is checked.
                    ((CommentDetailMarker) hilt_ResetPwdEmailActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            default:
                Hilt_RecommendForYouActivity hilt_RecommendForYouActivity = (Hilt_RecommendForYouActivity) this.activity;
                // The flag is set before onRecommend is called, so the component gets the activity
                // only on the first callback.
                if (!hilt_RecommendForYouActivity.injected) {
                    hilt_RecommendForYouActivity.injected = true;
                    ((RecommendForYouCallback) hilt_RecommendForYouActivity.generatedComponent()).onRecommend((RecommendForYouActivity) hilt_RecommendForYouActivity);
                    return;
                }
                return;
        }
    }
}
