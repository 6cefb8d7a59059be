/*
 * Stand-in for Umeng's MobclickAgent (page analytics), whose SDK reports to Umeng's servers, which cannot be reached
 * here. It keeps the page-collection mode the app sets and sends nothing.
 */
package com.umeng.analytics;

public final class MobclickAgent {
    public enum PageMode { AUTO, MANUAL }

    public static volatile PageMode pageMode = PageMode.AUTO;

    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }
}
