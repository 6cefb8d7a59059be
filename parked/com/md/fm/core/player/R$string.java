/*
 * Integer identifiers for player strings: browse titles, error messages, notification channel and
 * action labels, the media route menu title and the three sequence mode names.
 */
package com.md.fm.core.player;

public final class R$string {
  public static final int albums_title = 2131951664;

  public static final int allowed_caller_log = 2131951665;

  public static final int error_media_not_found = 2131951875;

  public static final int generic_error = 2131951942;

  public static final int media_route_menu_title = 2131952032;

  public static final int notification_channel = 2131952145;

  public static final int notification_channel_description = 2131952146;

  public static final int notification_pause = 2131952147;

  public static final int notification_play = 2131952148;

  public static final int notification_skip_to_next = 2131952149;

  public static final int notification_skip_to_previous = 2131952150;

  public static final int recommended_title = 2131952228;

  public static final int sequence_normal = 2131952265;

  public static final int sequence_random = 2131952266;

  public static final int sequence_single = 2131952267;

  private R$string() {
  }
}
