package com.md.fm.feature.album.activity

/*
 * Injector slots of the app's activity component (app/di/ActivityInjector implements them): what Hilt generates
 * as the X_GeneratedInjector of a screen with no injected members, so they declare nothing.
 */
interface AlbumBoardActivityInjector
/**
 * These interfaces stay empty; any member added here must be implemented by the component that
 * implements them.
 */
interface AlbumFeedActivityInjector
interface AlbumGridActivityInjector
interface AlbumListActivityInjector
interface AlbumPageActivityInjector
interface AlbumPanelActivityInjector
interface AlbumSectionActivityInjector
interface AlbumTabActivityInjector
