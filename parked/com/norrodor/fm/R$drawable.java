/*
 * Holds integer ids for drawable resources, which Android code passes to resource lookups to load
 * the images.
 */
package com.norrodor.fm;

public final class R$drawable {
    public static final int bg_entrance = 2131230888;

    public static final int ic_entrance = 2131231155;

    public static final int ic_launcher_background = 2131231191;

    public static final int ic_launcher_foreground = 2131231192;

    public static final int ic_orange_arrow = 2131231337;

    public static final int ic_privacy_entrance = 2131231344;

    /**
     * The private constructor means the class is used only through its static constants.
     */
    private R$drawable() {
    }
}
