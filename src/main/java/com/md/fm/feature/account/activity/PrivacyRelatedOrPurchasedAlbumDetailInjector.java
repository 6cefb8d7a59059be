/*
 * Runs when an activity's context becomes available and carries out its Hilt injection once. A
 * variant number picks the activity type: 0 is the privacy-related activity, whose component is
 * cast to AccountFeatureMarker. Any other value is the purchased-album-detail activity, whose
 * component is cast to PurchasedAlbumDetailComponent. An injected flag on each activity, checked
 * and then set, stops the work from repeating.
 */
package com.md.fm.feature.account.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.md.fm.core.ui.base.BaseActivity;
import com.md.fm.feature.album.activity.Hilt_PurchasedAlbumDetailActivity;
import com.md.fm.feature.album.activity.PurchasedAlbumDetailActivity;
import com.md.fm.feature.album.activity.PurchasedAlbumDetailComponent;

public final class PrivacyRelatedOrPurchasedAlbumDetailInjector implements OnContextAvailableListener {

    /**
     * 0 picks the privacy-related path; every other value picks the purchased-album-detail path.
     */
    public final int variant;

    /**
     * Must match variant: a Hilt_PrivacyRelatedActivity for 0, a Hilt_PurchasedAlbumDetailActivity
     * otherwise; a mismatch throws ClassCastException.
     */
    public final BaseActivity activity;

    public PrivacyRelatedOrPurchasedAlbumDetailInjector(BaseActivity baseActivity, int variant) {
        this.variant = variant;
        this.activity = baseActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        switch (this.variant) {
            case 0:
                Hilt_PrivacyRelatedActivity hilt_PrivacyRelatedActivity = (Hilt_PrivacyRelatedActivity) this.activity;
                // The check and the assignment that follows keep injection to one run per
                // activity, even if the context callback fires again.
                if (!hilt_PrivacyRelatedActivity.injected) {
                    hilt_PrivacyRelatedActivity.injected = true;
                    // The component has nothing to inject; only its type is checked.
                    ((AccountFeatureMarker) hilt_PrivacyRelatedActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            default:
                Hilt_PurchasedAlbumDetailActivity hilt_PurchasedAlbumDetailActivity = (Hilt_PurchasedAlbumDetailActivity) this.activity;
                if (!hilt_PurchasedAlbumDetailActivity.injected) {
                    hilt_PurchasedAlbumDetailActivity.injected = true;
                    // The component has nothing to inject; only its type is checked.
                    ((PurchasedAlbumDetailComponent) hilt_PurchasedAlbumDetailActivity.generatedComponent()).getClass();
                    return;
                }
                return;
        }
    }
}
