/*
 * Holds one int constant, zero, named as the default flags value.
 */
package com.md.fm.feature.discovery.viewmodel;

public final class DiscoveryFlags {
    public static final int DEFAULT_FLAGS = 0;
}
