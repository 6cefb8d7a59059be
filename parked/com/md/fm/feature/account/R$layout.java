/*
 * Holds int IDs for the account feature's layouts: activities, dialogs, fragments, list items and
 * reusable input pieces. Each is a compile-time constant. A caller naming R$layout.activity_login
 * compiles 2131558453 straight into its own class and does not see a later change here until it is
 * rebuilt.
 */
package com.md.fm.feature.account;

public final class R$layout {

    /**
     * Values climb with the name order from account_menu_item at 2131558428 to
     * setting_recycle_item_title at 2131558775. The blank lines split the list into runs without
     * breaking that order.
     */
    public static final int account_menu_item = 2131558428;
    public static final int activity_account_info = 2131558429;
    public static final int activity_bind_email = 2131558432;
    public static final int activity_bind_phone = 2131558433;
    public static final int activity_block_list = 2131558434;
    public static final int activity_edit_nickname = 2131558447;
    public static final int activity_edit_pwd = 2131558448;
    public static final int activity_email_code_done = 2131558449;
    public static final int activity_email_register_valid = 2131558450;
    public static final int activity_login = 2131558453;
    public static final int activity_reset_pwd_email = 2131558463;
    public static final int activity_reset_pwd_phone = 2131558464;
    public static final int activity_revoke_account = 2131558465;
    public static final int activity_setting = 2131558467;
    public static final int activity_success_result = 2131558469;
    public static final int agree_protocol = 2131558473;
    public static final int block_recycle_item = 2131558484;

    public static final int code_input_group = 2131558499;
    /**
     * The six dialog_ layouts run from 2131558540 to 2131558548 with gaps, so adjacent names do
     * not imply adjacent values.
     */
    public static final int dialog_select_area = 2131558540;
    public static final int dialog_select_quality = 2131558541;
    public static final int dialog_select_reset_pwd = 2131558542;
    public static final int dialog_select_revoke_reason = 2131558543;
    public static final int dialog_sign_out = 2131558545;
    public static final int dialog_user_select_avatar = 2131558548;

    public static final int fragment_email_login = 2131558562;
    public static final int fragment_mine = 2131558566;
    public static final int fragment_phone_login = 2131558567;
    public static final int image_code_input = 2131558591;
    public static final int input_password = 2131558595;
    public static final int list_area_header = 2131558636;

    /**
     * mine_personal_info through mine_wallet take four consecutive values, 2131558688 to
     * 2131558691.
     */
    public static final int mine_personal_info = 2131558688;
    public static final int mine_recycle_item = 2131558689;
    public static final int mine_svip = 2131558690;
    public static final int mine_wallet = 2131558691;
    public static final int phone_input = 2131558756;
    public static final int quality_recycle_item = 2131558763;
    public static final int revoke_recycle_item = 2131558766;
    public static final int setting_recycle_item = 2131558774;
    public static final int setting_recycle_item_title = 2131558775;

    /**
     * Private, so code outside the class cannot create instances; it only groups the constants.
     */
    private R$layout() {
    }
}
