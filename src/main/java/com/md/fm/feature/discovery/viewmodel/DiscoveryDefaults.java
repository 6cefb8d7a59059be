/*
 * Holds one int constant, zero, named as the default option.
 */
package com.md.fm.feature.discovery.viewmodel;

public final class DiscoveryDefaults {
    public static final int DEFAULT_OPTION = 0;
}
