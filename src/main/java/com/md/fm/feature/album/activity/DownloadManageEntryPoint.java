package com.md.fm.feature.album.activity;

/** What the app component offers DownloadManageActivity (nothing to inject); the component implements it. */
public interface DownloadManageEntryPoint {
}
