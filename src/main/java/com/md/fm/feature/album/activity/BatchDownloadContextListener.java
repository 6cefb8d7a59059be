/*
 * Context-available hook that runs injection once for one of two Hilt base activities, chosen by
 * kind. Kind 0 handles the batch download activity; any other kind handles the category secondary
 * activity. Each branch checks and then sets the activity's injected flag, so repeated context
 * callbacks pass only once, and then fetches the generated component. The activity passed in must
 * match the kind, or the cast throws.
 */
package com.md.fm.feature.album.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.md.fm.core.ui.base.BaseActivity;
import com.md.fm.feature.discovery.activity.CategorySecondaryActivity;
import com.md.fm.feature.discovery.activity.CategorySecondaryComponent;
import com.md.fm.feature.discovery.activity.Hilt_CategorySecondaryActivity;

public final class BatchDownloadContextListener implements OnContextAvailableListener {
	public final int kind;
	public final BaseActivity activity;

	@Override // androidx.activity.contextaware.OnContextAvailableListener
	public final void onContextAvailable(Context context) {
		switch (kind) {
			case 0:
				Hilt_BatchDownloadActivity hilt_BatchDownloadActivity = (Hilt_BatchDownloadActivity) this.activity;
				// The flag is set before the component is fetched, so if generatedComponent
				// throws, later callbacks will not try again.
				if (!hilt_BatchDownloadActivity.injected) {
					hilt_BatchDownloadActivity.injected = true;
					BatchDownloadComponent component = (BatchDownloadComponent) hilt_BatchDownloadActivity.generatedComponent();
					BatchDownloadActivity batchDownloadActivity = (BatchDownloadActivity) hilt_BatchDownloadActivity;
					// getClass() on a null component throws NullPointerException, so this fails
					// fast when no component is produced. The cast-to interface declares no
					// methods to call.
					component.getClass();
				}
				break;
			default:
				Hilt_CategorySecondaryActivity hilt_CategorySecondaryActivity = (Hilt_CategorySecondaryActivity) this.activity;
				if (!hilt_CategorySecondaryActivity.injected) {
					hilt_CategorySecondaryActivity.injected = true;
					CategorySecondaryComponent component = (CategorySecondaryComponent) hilt_CategorySecondaryActivity.generatedComponent();
					CategorySecondaryActivity categorySecondaryActivity = (CategorySecondaryActivity) hilt_CategorySecondaryActivity;
					component.getClass();
				}
				break;
		}
	}

	public BatchDownloadContextListener(BaseActivity baseActivity, int kind) {
		this.kind = kind;
		this.activity = baseActivity;
	}
}
