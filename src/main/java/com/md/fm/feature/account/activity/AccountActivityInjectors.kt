package com.md.fm.feature.account.activity

/*
 * Injector slots of the app's activity component (app/di/ActivityInjector implements them): what Hilt generates
 * as the X_GeneratedInjector of a screen with no injected members, so they declare nothing.
 */
interface AccountListActivityInjector
/**
 * Like its neighbours, this declares nothing; the component only needs the type to exist.
 */
interface AccountPageActivityInjector
interface AccountTabActivityInjector
