/*
 * A callback for three screens, chosen by type. Types 0 and 1 only refresh a submit button and
 * ignore the value they receive. Any other type reacts to a purchase result on the batch purchase
 * sheet according to its status.
 */
package com.md.fm.feature.account.activity;

import com.md.fm.core.data.model.bean.PurchaseProgramBean;
import com.md.fm.core.ui.ext.ScreenUtilsKt;
import com.md.fm.feature.account.fragment.PhoneLoginFragment;
import com.md.fm.feature.album.R;
import com.md.fm.feature.album.fragment.BatchPurchaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PurchaseResultCallback implements Function1 {
    public final int type;
    public final Object target;

    public PurchaseResultCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            case 0:
                EmailRegisterValidActivity registerActivity = (EmailRegisterValidActivity) target;
                // This value and the Boolean in the next branch are cast but not read; only the
                // button refresh matters.
                String it = (String) obj;
                registerActivity.updateSubmitButton();
                return Unit.INSTANCE;
            case 1:
                PhoneLoginFragment loginFragment = (PhoneLoginFragment) target;
                Boolean it2 = (Boolean) obj;
                loginFragment.updateSubmitButton();
                return Unit.INSTANCE;
            default:
                BatchPurchaseFragment purchaseFragment = (BatchPurchaseFragment) target;
                int status = ((PurchaseProgramBean) obj).getStatus();
                // Status 0 shows the not-enough-coins toast. Status 1 shows the success toast,
                // sets purchaseState to 1 and dismisses the sheet. Status 2 shows the failure
                // toast. Any other status, such as 3, does nothing.
                if (status != 0) {
                    if (status != 1) {
                        if (status == 2) {
                            ScreenUtilsKt.showToastText(purchaseFragment.getResources().getString(R.string.purchase_fail));
                        }
                    } else {
                        ScreenUtilsKt.showToastText(purchaseFragment.getResources().getString(R.string.purchase_success));
                        // Status 1 is the only status that changes purchaseState or closes the
                        // sheet; on the other statuses the sheet stays open.
                        purchaseFragment.getViewModel().purchaseState.setValue(1);
                        purchaseFragment.dismiss();
                    }
                } else {
                    ScreenUtilsKt.showToastText(purchaseFragment.getResources().getString(R.string.coin_not_enough));
                }
                return Unit.INSTANCE;
        }
    }
}
