package com.md.fm.feature.album.viewmodel;

/**
 * Holds one int constant, CODE, whose value is 0; no other members.
 */
public final class AlbumPageConstants {
    public static final int CODE = 0;
}
