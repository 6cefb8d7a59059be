/*
 * Click handler selected by kind. Any kind other than 0 drives the batch purchase fragment's pay
 * action, choosing between recharge and purchase.
 */
package com.md.fm.feature.album.activity;

import android.view.View;

import com.md.fm.core.data.model.bean.SelectProgramPayStatusBean;
import com.md.fm.feature.album.fragment.BatchPurchaseFragment;

public final class BatchPurchaseClickListener implements View.OnClickListener {
	public final int kind;
	public final Object activity;

	@Override
	public final void onClick(View view) {
		int kind = this.kind;
		Object obj = this.activity;
		switch (kind) {
			case 0:
				// another version's DownloadingViewModel.stopTimer(): this version's downloads screen runs no timer and
				// never creates this kind
				return;
			default:
				BatchPurchaseFragment batchPurchaseFragment = (BatchPurchaseFragment) obj;
				SelectProgramPayStatusBean value = batchPurchaseFragment.getViewModel().getPayStatus().getValue();
				// An isLackOfBalance value of exactly 1 opens recharge instead of purchasing. Any
				// other value, or a pay status that is not loaded yet (null), goes straight to
				// purchase.
				if (value != null && value.isLackOfBalance() == 1) {
					// The recharge launcher is started with null as its input.
					batchPurchaseFragment.rechargeLauncher.launch(null);
					return;
				} else {
					batchPurchaseFragment.getViewModel().purchase();
					return;
				}
		}
	}

	public BatchPurchaseClickListener(Object obj, int kind) {
		this.kind = kind;
		this.activity = obj;
	}
}
