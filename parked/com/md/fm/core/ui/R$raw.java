/*
 * Holds the id of the one raw resource, read through the resources API.
 */
package com.md.fm.core.ui;

public final class R$raw {
  /**
   * 加载动画
   */
  public static final int lottie_loading = 0x7f120003;

  private R$raw() {
  }
}
