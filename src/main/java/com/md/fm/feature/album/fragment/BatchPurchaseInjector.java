/*
 * An interface with no members, usable only as a marker type.
 */
package com.md.fm.feature.album.fragment;

public interface BatchPurchaseInjector {
}
