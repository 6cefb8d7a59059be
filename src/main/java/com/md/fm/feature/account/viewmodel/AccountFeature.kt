package com.md.fm.feature.account.viewmodel

/** The account feature's module of the app's component (app/di/AppComponent). */
class AccountFeature
