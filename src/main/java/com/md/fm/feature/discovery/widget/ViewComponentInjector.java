package com.md.fm.feature.discovery.widget;

/** Hilt's generated injector for BottomNavigationItemView, kept as hand code (implemented by app.di.WidgetInjector). */
public interface ViewComponentInjector {
    /**
     * The implementer must cover this method for each view passed in.
     */
    void injectBottomNavigationItemView(BottomNavigationItemView view);
}
