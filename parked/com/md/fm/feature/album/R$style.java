/*
 * Holds integer ID constants for two style resources; the class cannot be instantiated.
 */
package com.md.fm.feature.album;

public final class R$style {
    public static final int TextAppearance_comment_title_select = 2132017778;
    public static final int TextAppearance_comment_title_unselect = 2132017779;

    private R$style() {
    }
}
