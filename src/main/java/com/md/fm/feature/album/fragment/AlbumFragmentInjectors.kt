package com.md.fm.feature.album.fragment

/*
 * Injector slots of the app's fragment component (app/di/FragmentInjector implements them): what Hilt generates
 * as the X_GeneratedInjector of a screen with no injected members, so they declare nothing.
 */
interface AlbumBoardFragmentInjector
/**
 * Each slot stays empty. A member declared here would have to be implemented by the fragment
 * component.
 */
interface AlbumCardFragmentInjector
interface AlbumEntryFragmentInjector
interface AlbumFeedFragmentInjector
interface AlbumFrameFragmentInjector
interface AlbumGridFragmentInjector
interface AlbumGroupFragmentInjector
interface AlbumListFragmentInjector
interface AlbumPageFragmentInjector
interface AlbumPaneFragmentInjector
interface AlbumPanelFragmentInjector
interface AlbumSectionFragmentInjector
interface AlbumTabFragmentInjector
