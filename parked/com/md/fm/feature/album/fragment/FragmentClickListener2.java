/*
 * Click listener for two screens, picked by the kind number passed at construction; the target
 * must match that kind or the cast fails on click. Kind 0 uses a DownloadPurchaseFragment and
 * either opens recharge or starts the purchase, while any other kind sends the click to the
 * SearchActivity back-press dispatcher.
 */
package com.md.fm.feature.album.fragment;

import android.view.View;

import com.md.fm.core.data.model.bean.SelectProgramPayStatusBean;
import com.md.fm.feature.discovery.activity.SearchActivity;

public final class FragmentClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public FragmentClickListener2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        DownloadPurchaseFragment purchaseFragment;
        switch (this.kind) {
            case 0:
                purchaseFragment = (DownloadPurchaseFragment) this.target;
                SelectProgramPayStatusBean value = purchaseFragment.getViewModel().payStatus.getValue();
                // A null pay status counts as enough balance and goes straight to purchase().
                if (value != null && value.isLackOfBalance() == 1) {
                    purchaseFragment.rechargeLauncher.launch(null);
                } else {
                    purchaseFragment.getViewModel().purchase();
                }
                break;
            default:
                SearchActivity searchActivity = (SearchActivity) this.target;
                int page = SearchActivity.defaultPage;
                searchActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
        }
    }
}
