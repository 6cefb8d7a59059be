/*
 * Holds one integer resource ID constant; the private constructor blocks instantiation.
 */
package com.md.fm.feature.album;

public final class R$raw {
    public static final int lottie_subscribe = 2131886084;

    private R$raw() {
    }
}
