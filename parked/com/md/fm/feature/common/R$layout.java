/*
 * Holds one integer layout identifier, in a class that cannot be instantiated from outside.
 */
package com.md.fm.feature.common;

public final class R$layout {
  public static final int activity_web = 2131558472;

  private R$layout() {}
}
