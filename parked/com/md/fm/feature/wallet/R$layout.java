/*
 * Integer IDs for wallet layout resources, kept as static constants in a class that holds no state
 * and cannot be instantiated elsewhere.
 */
package com.md.fm.feature.wallet;

public final class R$layout {
    /**
     * Fields run alphabetically and their values rise in step, from 2131558439 here to 2131558779
     * for trade_recycle_item, with no value repeated.
     */
    public static final int activity_coupons = 2131558439;
    public static final int activity_coupons_detail = 2131558440;
    public static final int activity_open_vip = 2131558455;
    public static final int activity_recharge = 2131558459;
    public static final int activity_trade_detail = 2131558470;
    public static final int activity_wallet = 2131558471;
    public static final int consume_recycle_item = 2131558500;
    public static final int coupon_can_use_recycle_item = 2131558501;
    public static final int coupon_recycle_item = 2131558502;
    public static final int dialog_consume = 2131558525;
    public static final int dialog_open_vip_success = 2131558534;
    public static final int dialog_success = 2131558547;
    public static final int item_open_vip_goods = 2131558605;
    /**
     * The six item_provider_ entries hold consecutive values 2131558606 through 2131558611, one
     * per field.
     */
    public static final int item_provider_banner = 2131558606;
    public static final int item_provider_payment = 2131558607;
    public static final int item_provider_promotion = 2131558608;
    public static final int item_provider_protocol = 2131558609;
    public static final int item_provider_recommend = 2131558610;
    public static final int item_provider_vip = 2131558611;
    public static final int item_recharge_banner = 2131558614;
    public static final int item_recharge_channel = 2131558615;
    public static final int item_recharge_goods = 2131558616;
    public static final int item_recharge_promotion = 2131558617;
    public static final int item_vip_promotion = 2131558622;
    public static final int item_vip_recommend = 2131558623;
    public static final int menu_recycle_item = 2131558687;
    public static final int trade_recycle_item = 2131558779;

    /**
     * The only constructor is private and empty, so the class acts purely as a namespace for these
     * IDs.
     */
    private R$layout() {
    }
}
