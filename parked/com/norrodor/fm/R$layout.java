/*
 * Holds integer ids of layout resources; each binding class inflates one of them in its inflate
 * method.
 */
package com.norrodor.fm;

public final class R$layout {
    public static final int activity_entrance = 2131558451;

    public static final int activity_main = 2131558454;

    public static final int layout_login_trial = 2131558624;

    public static final int layout_user_privacy = 2131558633;

    private R$layout() {
    }
}
