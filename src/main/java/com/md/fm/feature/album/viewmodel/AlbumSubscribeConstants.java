package com.md.fm.feature.album.viewmodel;

/**
 * Holds two int constants, CODE and FLAG, both set to 0.
 */
public final class AlbumSubscribeConstants {
    public static final int CODE = 0;
    public static final int FLAG = 0;
}
