/*
 * Holds int IDs for the account feature's drawable resources, one public static final field per
 * icon, background or selector, with no behaviour. Each field is a compile-time constant. Code
 * that reads one, such as R$drawable.icon_eye_on, gets 2131231384 copied into its own class, so a
 * changed value here only reaches that code once it is rebuilt.
 */
package com.md.fm.feature.account;

public final class R$drawable {

    /**
     * Values rise in the same order as the names sort, from bg_login at 2131230889 to wallet_bg at
     * 2131231746, with gaps between some neighbours. None of them falls inside the range used by
     * the other ID holders here.
     */
    public static final int bg_login = 2131230889;
    public static final int bg_revoke_account = 2131230891;
    public static final int code_img_refresh = 2131230968;
    public static final int icon_clear = 2131231375;
    public static final int icon_correct = 2131231376;
    public static final int icon_coupon = 2131231377;
    public static final int icon_down_arrow = 2131231380;
    public static final int icon_email = 2131231381;
    public static final int icon_eye_off = 2131231383;
    public static final int icon_eye_on = 2131231384;
    public static final int icon_facebook = 2131231385;
    public static final int icon_fail = 2131231386;
    public static final int icon_feedback = 2131231387;
    public static final int icon_google = 2131231388;
    public static final int icon_jlb = 2131231391;
    public static final int icon_personal_more = 2131231401;
    public static final int icon_phone = 2131231402;
    public static final int icon_rec = 2131231403;
    public static final int icon_reset_lock = 2131231405;
    public static final int icon_return = 2131231406;
    public static final int icon_set = 2131231407;
    public static final int icon_shop = 2131231408;
    public static final int icon_success = 2131231409;
    public static final int icon_svip = 2131231410;
    public static final int icon_time = 2131231411;
    public static final int icon_wallet = 2131231414;
    public static final int icon_warn = 2131231415;
    public static final int icon_wechat = 2131231416;
    public static final int icon_zb = 2131231417;
    public static final int img_avatar_default = 2131231418;
    public static final int login_unselect = 2131231430;
    public static final int selector_account_status = 2131231636;
    public static final int selector_eye = 2131231639;
    public static final int selector_nickname = 2131231644;
    public static final int selector_protocol_checkbox = 2131231647;
    public static final int selector_send_code_btn = 2131231651;
    public static final int wallet_bg = 2131231746;

    /**
     * Private, so code outside the class cannot create instances; the class only groups the
     * constants.
     */
    private R$drawable() {
    }
}
