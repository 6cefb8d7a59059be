/*
 * Observer of the select-all state on the batch purchase screen. It flips the second right-hand
 * title text: true shows the unselect-all label and false shows the select-all label.
 */
package com.md.fm.feature.album.activity;

import com.md.fm.core.ui.activity.BaseVmActivity;
import com.md.fm.feature.album.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BatchPurchaseSelectAllAction implements Function1<Boolean, Unit> {
	public final BatchPurchaseActivity activity;

	public BatchPurchaseSelectAllAction(BatchPurchaseActivity batchPurchaseActivity) {
		this.activity = batchPurchaseActivity;
	}

	@Override
	public final Unit invoke(Boolean bool) {
		// Unboxing throws if null is passed, so the caller must always pass true or false.
		boolean booleanValue = bool.booleanValue();
		BaseVmActivity batchPurchaseActivity = this.activity;
		if (booleanValue) {
			batchPurchaseActivity.setRightText2(R.string.unselect_all);
		} else {
			batchPurchaseActivity.setRightText2(R.string.select_all);
		}
		return Unit.INSTANCE;
	}
}
