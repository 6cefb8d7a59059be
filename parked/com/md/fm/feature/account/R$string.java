/*
 * Holds int IDs for the account feature's text resources: labels, hints, tips, button captions and
 * result messages for login, registration, password, binding, revoke, wallet and setting screens.
 * Each field is a compile-time constant. Code that names one, such as R$string.login, carries
 * 2131951981 in its own class and misses later changes here until rebuilt. Values ascend with the
 * names, from account_email at 2131951643 to zb at 2131952358.
 */
package com.md.fm.feature.account;

public final class R$string {

    /**
     * The four account_ entries hold consecutive values, 2131951643 through 2131951646.
     */
    public static final int account_email = 2131951643;
    public static final int account_info = 2131951644;
    public static final int account_name = 2131951645;
    public static final int account_phone = 2131951646;
    public static final int bind_email = 2131951673;
    public static final int bind_phone = 2131951674;
    public static final int block_list = 2131951675;
    public static final int cancel = 2131951699;
    public static final int careful_revoke = 2131951701;
    public static final int change_email = 2131951760;
    public static final int change_email_tip = 2131951761;
    public static final int change_phone = 2131951762;
    public static final int change_phone_tip = 2131951763;
    public static final int check_account_status = 2131951771;
    public static final int clear_cache_success = 2131951772;
    public static final int completed = 2131951803;
    public static final int completed_register = 2131951804;
    public static final int confirm_new_pwd = 2131951806;
    public static final int confirm_pwd = 2131951807;
    public static final int confirm_revoke_continue = 2131951808;
    public static final int confirm_sign_out = 2131951809;
    public static final int confirm_submit = 2131951810;
    public static final int coupons = 2131951818;

    /**
     * default_num at 2131951822 sits four above coupons at 2131951818, so values are not
     * consecutive even where names are adjacent in the list.
     */
    public static final int default_num = 2131951822;
    public static final int download_ongoing_tip = 2131951848;

    /**
     * edit_nick_name through edit_success take five consecutive values, 2131951859 to 2131951863.
     * email_code_success then skips to 2131951865.
     */
    public static final int edit_nick_name = 2131951859;
    public static final int edit_nickname_hint = 2131951860;
    public static final int edit_nickname_warn_hint = 2131951861;
    public static final int edit_pwd = 2131951862;
    public static final int edit_success = 2131951863;
    public static final int email_code_success = 2131951865;
    public static final int email_login = 2131951866;
    public static final int email_register = 2131951867;
    public static final int email_verify = 2131951868;

    /**
     * first_login_auto_create, for_security_tip and forgot_pwd run 2131951938 to 2131951940, then
     * get_verify_code jumps to 2131951945.
     */
    public static final int first_login_auto_create = 2131951938;
    public static final int for_security_tip = 2131951939;
    public static final int forgot_pwd = 2131951940;
    public static final int get_verify_code = 2131951945;
    public static final int go_bind = 2131951947;
    public static final int go_email_register = 2131951948;

    /**
     * The four have_ strings are consecutive, 2131951953 to 2131951956.
     */
    public static final int have_agree_revoke = 2131951953;
    public static final int have_agree_user_privacy = 2131951954;
    public static final int have_submit_revoke = 2131951955;
    public static final int have_submit_revoke_detail = 2131951956;

    /**
     * The eight input_ strings fill 2131951963 through 2131951970 without a gap.
     */
    public static final int input_cur_pwd = 2131951963;
    public static final int input_email = 2131951964;
    public static final int input_login_email = 2131951965;
    public static final int input_new_pwd = 2131951966;
    public static final int input_pwd = 2131951967;
    public static final int input_register_email = 2131951968;
    public static final int input_register_pwd_rule = 2131951969;
    public static final int input_verify_code = 2131951970;

    /**
     * jlb keeps its name as it stands at 2131951972. The three login_way_ entries and logout run
     * consecutively from 2131951988 to 2131951991.
     */
    public static final int jlb = 2131951972;
    public static final int login = 2131951981;
    public static final int login_success = 2131951986;
    public static final int login_sync_data = 2131951987;
    public static final int login_way_email = 2131951988;
    public static final int login_way_phone = 2131951989;
    public static final int login_way_third = 2131951990;
    public static final int logout = 2131951991;
    public static final int mine_login = 2131952034;

    /**
     * my_wallet at 2131952124 is 90 above mine_login at 2131952034, the widest step between
     * neighbours in this part of the list.
     */
    public static final int my_wallet = 2131952124;
    public static final int next_step = 2131952136;
    public static final int no_login_title = 2131952141;
    public static final int none_block_number = 2131952144;
    public static final int open_vip = 2131952152;
    public static final int open_vip_subtitle = 2131952156;
    public static final int other_login = 2131952159;
    public static final int phone_login = 2131952173;
    public static final int phone_verify = 2131952174;
    public static final int please_input_phone = 2131952185;
    public static final int privacy_protocol = 2131952190;
    public static final int privacy_related = 2131952191;
    public static final int purchased_content = 2131952203;
    public static final int pwd_login = 2131952206;
    public static final int pwd_not_same = 2131952207;
    public static final int pwd_rule = 2131952208;

    /**
     * random at 2131952209 follows pwd_rule at 2131952208 directly, although a blank line
     * separates them; the blank lines are only visual.
     */
    public static final int random = 2131952209;
    public static final int re_login = 2131952210;
    public static final int recharge = 2131952216;
    public static final int recommend_reset_select_phone = 2131952226;
    public static final int recommend_same_account = 2131952227;
    public static final int reset_pwd_success = 2131952240;
    public static final int reset_success = 2131952241;
    public static final int revoke_account = 2131952244;
    public static final int revoke_current_account = 2131952245;
    public static final int revoke_tip = 2131952246;
    public static final int save = 2131952247;

    /**
     * security_setting is 2131952258, and the set_ entries with setting fill 2131952269 to
     * 2131952274.
     */
    public static final int security_setting = 2131952258;
    public static final int select_from_album = 2131952260;
    public static final int select_revoke_reason = 2131952262;
    public static final int send_code_by_email = 2131952263;
    public static final int send_code_by_phone = 2131952264;
    public static final int set_new_pwd = 2131952269;
    public static final int set_new_pwd_rule = 2131952270;
    public static final int set_pwd = 2131952271;
    public static final int set_pwd_rule = 2131952272;
    public static final int set_success = 2131952273;
    public static final int setting = 2131952274;

    /**
     * share_app_to_friend at 2131952275 continues from setting at 2131952274 across the blank
     * line.
     */
    public static final int share_app_to_friend = 2131952275;
    public static final int sign_out = 2131952278;
    public static final int svip = 2131952306;
    public static final int take_photo = 2131952307;
    public static final int think_think = 2131952308;
    public static final int total_block_number = 2131952313;
    public static final int ucrop_error = 2131952319;

    /**
     * unblock_failed, unblock_success and unlock take 2131952327 to 2131952329 in name order.
     */
    public static final int unblock_failed = 2131952327;
    public static final int unblock_success = 2131952328;
    public static final int unlock = 2131952329;
    public static final int user_account = 2131952336;
    public static final int user_id = 2131952341;
    public static final int user_protocol = 2131952342;
    public static final int verify_code_login = 2131952345;
    public static final int verify_email = 2131952346;

    /**
     * zb, at 2131952358, is the largest value in this holder.
     */
    public static final int zb = 2131952358;

    /**
     * Private, so code outside the class cannot create instances; the class only groups the
     * constants.
     */
    private R$string() {
    }
}
