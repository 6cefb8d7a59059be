/*
 * Integer IDs for wallet drawable resources, handed to Android calls that take a resource ID
 * rather than an image.
 */
package com.md.fm.feature.wallet;

public final class R$drawable {
    /**
     * Each is a constant variable under Java rules, so its value is inlined into classes that use
     * it; changing it requires recompiling them.
     */
    public static final int bg_recharge_top = 2131230890;
    public static final int bg_svip = 2131230892;
    public static final int bg_wallet = 2131230894;
    public static final int bg_wallet_rv_head = 2131230895;
    public static final int ic_recharge_discount = 2131231348;
    public static final int ic_svip = 2131231354;
    public static final int icon_more = 2131231394;
    public static final int icon_no_consume = 2131231395;
    public static final int icon_no_coupons = 2131231396;
    public static final int icon_no_gift_history = 2131231398;
    public static final int icon_no_recharge = 2131231399;
    public static final int icon_notice = 2131231400;
    public static final int icon_recharge_success = 2131231404;
    public static final int selector_recharge_channel_bg = 2131231648;
    public static final int selector_recharge_goods_bg = 2131231649;

    private R$drawable() {
    }
}
