/*
 * Kotlin no-argument callback that asks the recharge activity's Google Pay helper to cancel
 * payment, passing null, and returns Unit.
 */
package com.md.fm.feature.wallet.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RechargeCancelCallback implements Function0<Unit> {
    public final RechargeActivity activity;

    public RechargeCancelCallback(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        activity.getGooglePayHelper().cancelPay(null);
        return Unit.INSTANCE;
    }
}
