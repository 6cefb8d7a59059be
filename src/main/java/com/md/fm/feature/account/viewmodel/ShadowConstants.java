/*
 * Declares one public int constant, DEFAULT_VALUE, whose value is zero.
 */
package com.md.fm.feature.account.viewmodel;

public final class ShadowConstants {
    public static final int DEFAULT_VALUE = 0;
}
