/*
 * Holds the integer ids of views declared in the app's layouts; the binding classes look child
 * views up by these ids and use them to name any view that is missing.
 */
package com.norrodor.fm;

public final class R$id {
    public static final int btn_login = 2131361954;

    public static final int btn_player = 2131361959;

    /**
     * LayoutUserPrivacyBinding requires a view with this id to exist but keeps no field for it.
     */
    public static final int iv_image = 2131362327;

    public static final int iv_logo = 2131362332;

    /**
     * ActivityMainBinding stores the view found under this id in its bottomNavigation field.
     */
    public static final int navigationView = 2131362543;

    public static final int tv_cancel = 2131362843;

    public static final int tv_confirm = 2131362851;

    public static final int tv_privacy_policy = 2131362917;

    public static final int tv_protocol_desc1 = 2131362923;

    public static final int tv_protocol_desc2 = 2131362924;

    public static final int tv_title = 2131362969;

    public static final int tv_title1 = 2131362970;

    public static final int tv_title2 = 2131362971;

    public static final int tv_trial = 2131362976;

    public static final int tv_user_protocol = 2131362983;

    public static final int tv_welcome_desc = 2131362991;

    public static final int viewPager = 2131363010;

    public static final int view_bg = 2131363012;

    public static final int view_bottom_bg = 2131363013;

    /**
     * Private so the class is used only through its static constants.
     */
    private R$id() {
    }
}
