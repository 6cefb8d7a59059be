/*
 * Holds integer ids of mipmap resources; the private constructor prevents instances.
 */
package com.norrodor.fm;

public final class R$mipmap {
    public static final int ic_launcher = 2131755008;

    public static final int ic_launcher_round = 2131755009;

    public static final int ic_splash_icon = 2131755010;

    private R$mipmap() {
    }
}
