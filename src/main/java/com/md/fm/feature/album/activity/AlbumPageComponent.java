/*
 * Empty interface with no members, so implementing it requires nothing.
 */
package com.md.fm.feature.album.activity;

public interface AlbumPageComponent {
}
