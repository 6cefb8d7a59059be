/*
 * Runs when an activity's context becomes available and handles its Hilt injection a single time.
 * A variant number decides the activity: 0 is the revoke-account activity, and any other value is
 * the report-comment activity. Each branch checks and sets the activity's injected flag, then
 * casts the generated component, to RevokeAccountComponent or CommentMarker.
 */
package com.md.fm.feature.account.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.md.fm.core.ui.base.BaseActivity;
import com.md.fm.feature.album.activity.CommentMarker;
import com.md.fm.feature.album.activity.Hilt_ReportCommentActivity;
import com.md.fm.feature.album.activity.ReportCommentActivity;

public final class RevokeAccountOrReportCommentInjector implements OnContextAvailableListener {

    /**
     * 0 decides for revoke-account; every other value decides for report-comment.
     */
    public final int variant;

    /**
     * Must be the Hilt_ activity type matching variant, or ClassCastException is thrown in
     * onContextAvailable.
     */
    public final BaseActivity activity;

    public RevokeAccountOrReportCommentInjector(BaseActivity baseActivity, int variant) {
        this.variant = variant;
        this.activity = baseActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        switch (this.variant) {
            case 0:
                Hilt_RevokeAccountActivity hilt_RevokeAccountActivity = (Hilt_RevokeAccountActivity) this.activity;
                // Setting the flag right after this test means any repeat callback on the same
                // activity does nothing.
                if (!hilt_RevokeAccountActivity.injected) {
                    hilt_RevokeAccountActivity.injected = true;
                    // The component has nothing to inject; only its type is checked.
                    ((RevokeAccountComponent) hilt_RevokeAccountActivity.generatedComponent()).getClass();
                    return;
                }
                return;
            default:
                Hilt_ReportCommentActivity hilt_ReportCommentActivity = (Hilt_ReportCommentActivity) this.activity;
                if (!hilt_ReportCommentActivity.injected) {
                    hilt_ReportCommentActivity.injected = true;
                    // The component has nothing to inject; only its type is checked.
                    ((CommentMarker) hilt_ReportCommentActivity.generatedComponent()).getClass();
                    return;
                }
                return;
        }
    }
}
