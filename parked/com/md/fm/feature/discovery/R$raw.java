/*
 * Holds four raw resource identifiers named with a lottie_tab prefix, with consecutive values, in
 * a class that cannot be instantiated.
 */
package com.md.fm.feature.discovery;

public final class R$raw {
  public static final int lottie_tab_category = 2131886085;

  public static final int lottie_tab_discovery = 2131886086;

  public static final int lottie_tab_mine = 2131886087;

  public static final int lottie_tab_playlist = 2131886088;

  private R$raw() {
  }
}
