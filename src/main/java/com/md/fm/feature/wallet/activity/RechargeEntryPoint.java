/*
 * Declares inject, which the recharge listener calls with the RechargeActivity.
 */
package com.md.fm.feature.wallet.activity;

public interface RechargeEntryPoint {
    void inject(RechargeActivity rechargeActivity);
}
