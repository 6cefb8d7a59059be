/*
 * Holds the single style ID, UCropTheme, as an int constant.
 */
package com.md.fm.feature.account;

public final class R$style {

    public static final int UCropTheme = 2132018011;

    private R$style() {
    }
}
