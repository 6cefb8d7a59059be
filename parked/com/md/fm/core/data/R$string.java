/*
 * Integer identifiers for string resources the data module uses for feedback, referral, settings,
 * timer and server error labels.
 */
package com.md.fm.core.data;

public final class R$string {
  public static final int feedback = 2131951936;

  public static final int refer_friends = 2131952229;

  public static final int server_err = 2131952268;

  public static final int setting = 2131952274;

  public static final int time_off = 2131952309;

  private R$string() {
  }
}
