/*
 * Holds the integer resource id of a single theme style.
 */
package com.norrodor.fm;

public final class R$style {
    public static final int Theme_App_Starting = 2132017780;

    private R$style() {
    }
}
