/*
 * Holds two public int constants, DEFAULT_VALUE and DEFAULT_FLAG, both zero.
 */
package com.md.fm.feature.account.viewmodel;

public final class LayoutConstants {
    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT_FLAG = 0;
}
