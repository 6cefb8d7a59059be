/*
 * Holds four animation resource IDs as int constants; the private constructor blocks instances.
 */
package com.md.fm.feature.account;

public final class R$anim {

    public static final int app_cycle_7 = 2130771983;
    public static final int shake = 2130772022;
    public static final int toogle_login_email = 2130772025;
    public static final int toogle_login_phone = 2130772026;

    private R$anim() {
    }
}
