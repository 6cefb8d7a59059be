/*
 * Marker interface, with no methods, that the coupon-detail component is cast to.
 */
package com.md.fm.feature.wallet.activity;

public interface CouponDetailEntryPoint {
}
