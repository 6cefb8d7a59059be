/*
 * Integer identifiers for the module's bottom slide in, bottom slide out and hold animation
 * resources.
 */
package com.md.fm.core.common;

public final class R$anim {
  public static final int bottom_slide_in = 2130771984;

  public static final int bottom_slide_out = 2130771985;

  public static final int hold = 2130772004;

  private R$anim() {
  }
}
