/*
 * Single-method callback that receives the player activity when invoked.
 */
package com.md.fm.feature.album.activity;

public interface PlayerCallback {
    void onPlayerReady(PlayerActivity playerActivity);
}
