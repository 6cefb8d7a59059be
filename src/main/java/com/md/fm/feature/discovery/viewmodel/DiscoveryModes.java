/*
 * Holds one int constant, zero, named as the default mode.
 */
package com.md.fm.feature.discovery.viewmodel;

public final class DiscoveryModes {
    public static final int DEFAULT_MODE = 0;
}
