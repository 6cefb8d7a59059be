/*
 * Kotlin one-argument callback that stores the received GooglePayParams on the recharge activity's
 * Google Pay helper, then enables payment.
 */
package com.md.fm.feature.wallet.activity;

import com.md.fm.core.data.model.bean.GooglePayParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RechargeGooglePayCallback implements Function1<GooglePayParams, Unit> {
    public final RechargeActivity activity;

    public RechargeGooglePayCallback(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(GooglePayParams it) {
        // Stored first so the params are in place when payment is switched on.
        activity.getGooglePayHelper().payParams = it;
        activity.getGooglePayHelper().setPayEnabled(true);
        return Unit.INSTANCE;
    }
}
