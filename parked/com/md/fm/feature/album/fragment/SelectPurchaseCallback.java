/*
 * Kotlin one-argument callback that refreshes the fragment's batch program list and then downloads
 * the list it was built with, but only when given true.
 */
package com.md.fm.feature.album.fragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectPurchaseCallback implements Function1 {
    public final DownloadSelectFragment fragment;
    public final List items;

    public SelectPurchaseCallback(DownloadSelectFragment downloadSelectFragment, List list) {
        this.fragment = downloadSelectFragment;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        DownloadSelectFragment selectFragment = this.fragment;
        // The argument must be a non-null Boolean; refresh runs before download, and false just
        // returns Unit.
        if (((Boolean) obj).booleanValue()) {
            selectFragment.getBatchViewModel().refreshPrograms(false);
            selectFragment.getBatchViewModel().download(this.items, false);
        }
        return Unit.INSTANCE;
    }
}
