package com.md.fm.feature.account.fragment

/*
 * Injector slots of the app's fragment component (app/di/FragmentInjector implements them): what Hilt generates
 * as the X_GeneratedInjector of a screen with no injected members, so they declare nothing.
 */
interface AccountListFragmentInjector
/**
 * These declare no members; adding one would need an implementation in FragmentInjector.
 */
interface AccountPageFragmentInjector
interface AccountTabFragmentInjector
