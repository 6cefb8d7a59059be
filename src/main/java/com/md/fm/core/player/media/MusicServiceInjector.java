/*
 * One-method contract used to inject a MusicService; Hilt_MusicService casts its component to this
 * type and calls inject during onCreate.
 */
package com.md.fm.core.player.media;

public interface MusicServiceInjector {
    void inject(MusicService musicService);
}
