/*
 * Context-available hook shared by two Hilt base activities, chosen by kind. Kind 0 marks the
 * batch purchase activity as injected and fetches its component. Any other kind marks the channel
 * manage activity as injected and hands it to its component's onChannelManageReady. The injected
 * flag limits each activity to one pass, even if the callback fires again.
 */
package com.md.fm.feature.album.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.md.fm.core.ui.base.BaseActivity;
import com.md.fm.feature.discovery.activity.ChannelManageActivity;
import com.md.fm.feature.discovery.activity.ChannelManageCallback;
import com.md.fm.feature.discovery.activity.Hilt_ChannelManageActivity;

public final class BatchPurchaseContextListener implements OnContextAvailableListener {
	public final int kind;
	public final BaseActivity activity;

	@Override
	public final void onContextAvailable(Context context) {
		switch (kind) {
			case 0:
				Hilt_BatchPurchaseActivity hilt_BatchPurchaseActivity = (Hilt_BatchPurchaseActivity) this.activity;
				if (!hilt_BatchPurchaseActivity.injected) {
					hilt_BatchPurchaseActivity.injected = true;
					BatchPurchaseComponent component = (BatchPurchaseComponent) hilt_BatchPurchaseActivity.generatedComponent();
					BatchPurchaseActivity batchPurchaseActivity = (BatchPurchaseActivity) hilt_BatchPurchaseActivity;
					// getClass() throws NullPointerException if the fetched component is null.
					component.getClass();
				}
				break;
			default:
				Hilt_ChannelManageActivity hilt_ChannelManageActivity = (Hilt_ChannelManageActivity) this.activity;
				if (!hilt_ChannelManageActivity.injected) {
					// The flag is raised before the callback runs, so an exception inside
					// onChannelManageReady still leaves the activity marked as injected.
					hilt_ChannelManageActivity.injected = true;
					((ChannelManageCallback) hilt_ChannelManageActivity.generatedComponent()).onChannelManageReady((ChannelManageActivity) hilt_ChannelManageActivity);
				}
				break;
		}
	}

	public BatchPurchaseContextListener(BaseActivity baseActivity, int kind) {
		this.kind = kind;
		this.activity = baseActivity;
	}
}
