package com.norrodor.fm.ui;

/** Injector of MainActivity (what Hilt generates as MainActivity_GeneratedInjector). */
public interface UiActivityInjector {
    /**
     * Reached by casting generatedComponent in Hilt_MainActivity.inject, once per activity.
     */
    void injectMainActivity(MainActivity activity);
}
