package com.md.fm.feature.album.viewmodel;

/**
 * Holds a single int constant CODE, fixed at 0; nothing else.
 */
public final class AlbumCollectConstants {
    public static final int CODE = 0;
}
