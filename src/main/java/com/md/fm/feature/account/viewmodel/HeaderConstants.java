/*
 * Holds one public int constant, DEFAULT_VALUE, set to zero.
 */
package com.md.fm.feature.account.viewmodel;

public final class HeaderConstants {
    public static final int DEFAULT_VALUE = 0;
}
