/*
 * Integer IDs for the wallet feature's text resources, which code resolves to strings through
 * Android's resource lookup; the class holds only these constants.
 */
package com.md.fm.feature.wallet;

public final class R$string {

    /**
     * Each field is a plain int, so the type system does not stop a string ID from being passed to
     * an API expecting a drawable or layout ID. Field order is alphabetical and values increase
     * with it, from 2131951647 here to 2131952360 at zb_text_pure; no two fields share a value.
     */
    public static final int account_wallet_balance = 2131951647;

    public static final int activate_now = 2131951648;

    public static final int can_listen_count = 2131951696;

    public static final int can_use = 2131951697;

    public static final int can_use_coupon_tip = 2131951698;

    public static final int coin_text = 2131951776;

    public static final int consume_history = 2131951811;

    public static final int coupon_detail_title = 2131951814;

    public static final int coupon_name = 2131951815;

    public static final int coupon_tip = 2131951816;

    public static final int coupon_title = 2131951817;

    public static final int coupons_count = 2131951819;

    public static final int coupons_text = 2131951820;

    public static final int detail = 2131951826;

    public static final int elephant_balance = 2131951864;

    public static final int expired = 2131951932;

    public static final int find_money = 2131951937;

    public static final int get_date = 2131951943;

    public static final int gift_history = 2131951946;

    public static final int goods_not_exist = 2131951950;

    public static final int goods_title = 2131951951;

    public static final int google_pay_unavailable = 2131951952;

    public static final int i_know = 2131951961;

    public static final int my_amount = 2131952122;

    public static final int my_wallet = 2131952124;

    public static final int no_consume = 2131952137;

    public static final int no_coupons = 2131952138;

    public static final int no_gift_history = 2131952139;

    public static final int no_recharge = 2131952143;

    public static final int open_vip_payment_protocol = 2131952154;

    public static final int open_vip_protocol_desc = 2131952155;

    public static final int pay_all_amount = 2131952167;

    /**
     * pay_cancel, pay_failed and pay_success carry distinct consecutive values 2131952168 to
     * 2131952170, so each of the three names resolves to its own entry.
     */
    public static final int pay_cancel = 2131952168;

    public static final int pay_failed = 2131952169;

    public static final int pay_success = 2131952170;

    public static final int pay_unit = 2131952171;

    public static final int payment = 2131952172;

    public static final int recharge = 2131952216;

    public static final int recharge_desc = 2131952218;

    public static final int recharge_history = 2131952219;

    public static final int recharge_protocol = 2131952220;

    public static final int recharge_success = 2131952221;

    public static final int recharge_support = 2131952222;

    public static final int recharge_title = 2131952223;

    public static final int renewal = 2131952233;

    public static final int super_vip = 2131952305;

    public static final int to_use = 2131952312;

    public static final int total_coupon_count = 2131952314;

    public static final int trade_detail = 2131952315;

    public static final int used = 2131952335;

    public static final int validate_to_date = 2131952344;

    public static final int view_transaction_details = 2131952347;

    public static final int vip_auto_renew = 2131952349;

    public static final int vip_recommend = 2131952354;

    public static final int wallet_gift_expired = 2131952355;

    /**
     * zb_text and zb_text_pure are separate entries, 2131952359 and 2131952360, and resolve
     * independently.
     */
    public static final int zb_text = 2131952359;

    public static final int zb_text_pure = 2131952360;

    /**
     * Private empty constructor keeps other classes from creating instances; all access is through
     * the static fields.
     */
    private R$string() {
    }
}
