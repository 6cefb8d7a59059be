package com.norrodor.fm.di

/** Module of the app's component (app/di/AppComponent); its bindings are provided inline there. */
class ApplicationScope
