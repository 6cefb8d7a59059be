/*
 * Integer IDs for two animation resources; not instantiable outside itself.
 */
package com.md.fm.feature.wallet;

public final class R$anim {

    public static final int slide_in_top = 2130772023;

    public static final int slide_out_bottom = 2130772024;

    private R$anim() {
    }
}
