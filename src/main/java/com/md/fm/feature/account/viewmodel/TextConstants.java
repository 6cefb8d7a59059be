/*
 * Holds one public int constant, DEFAULT_VALUE, equal to zero.
 */
package com.md.fm.feature.account.viewmodel;

public final class TextConstants {
    public static final int DEFAULT_VALUE = 0;
}
