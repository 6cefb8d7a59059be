/*
 * Integer identifier for one color resource, passed to APIs in place of the color itself.
 */
package com.md.fm.core.common;

public final class R$color {
  public static final int base_color_f4f4f4 = 2131099681;

  private R$color() {
  }
}
