/*
 * Integer identifier for the default drawable resource, passed to image and view APIs.
 */
package com.md.fm.core.common;

public final class R$drawable {
  public static final int ic_default = 2131231146;

  private R$drawable() {
  }
}
