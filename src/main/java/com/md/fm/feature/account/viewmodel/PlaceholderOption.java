/*
 * Implements OptionHandler without declaring methods, holding one zero int constant.
 */
package com.md.fm.feature.account.viewmodel;


public final class PlaceholderOption implements OptionHandler {
    public static final int DEFAULT_VALUE = 0;
}
