/*
 * Integer IDs for two style resources; not instantiable outside itself.
 */
package com.md.fm.feature.wallet;

public final class R$style {
    public static final int roundedCorner8 = 2132018403;
    public static final int roundedTopCorner8 = 2132018404;

    private R$style() {
    }
}
