package com.norrodor.fm

/** The application class the manifest names; Hilt_App builds the app's component. */
class App : Hilt_App()
