/*
 * Turns a WebView download request into a view intent for its URL, started from the stored
 * WebActivity, with a toast if that fails.
 */
package com.md.fm.feature.common;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.md.fm.core.ui.ext.ScreenUtilsKt;

/** 下载监听 */
public final class WebDownloadListener implements DownloadListener {
  public final WebActivity activity;

  public WebDownloadListener(WebActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onDownloadStart(
      String url,
      String userAgent,
      String contentDisposition,
      String mimetype,
      long contentLength) {
    // Only the URL is used. Any exception, such as no app handling the intent, is caught and shown
    // as a toast.
    try {
      activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    } catch (Exception e) {
      ScreenUtilsKt.showToastText("\u627e\u4e0d\u5230\u4e0b\u8f7d\u5de5\u5177");
    }
  }
}
