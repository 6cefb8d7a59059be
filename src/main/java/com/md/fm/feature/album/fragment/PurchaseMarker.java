package com.md.fm.feature.album.fragment;

/**
 * Empty marker interface with no members; nothing to implement.
 */
public interface PurchaseMarker {
}
