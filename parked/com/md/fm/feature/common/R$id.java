/*
 * Holds one integer view identifier, in a class whose private constructor stops it from ever being
 * instantiated.
 */
package com.md.fm.feature.common;

public final class R$id {
  public static final int web_view = 2131363043;

  private R$id() {}
}
