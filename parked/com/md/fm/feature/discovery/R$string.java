/*
 * Gathers the integer string identifiers of the discovery feature as public constants, in
 * alphabetical name order with rising, distinct values, inside a class that is never instantiated.
 */
package com.md.fm.feature.discovery;

public final class R$string {
  public static final int app_name = 2131951667;

  public static final int cancel = 2131951699;

  public static final int category = 2131951755;

  public static final int category_sort_complete_status = 2131951756;

  public static final int category_sort_pay_status = 2131951757;

  public static final int category_sort_play_count = 2131951758;

  /**
   * channel_manage_desc here is 2131951764, while the drawable constant of the same name is
   * 2131230964, so a name alone does not pick a resource; the holding class decides which value is
   * meant.
   */
  public static final int channel_manage_desc = 2131951764;

  public static final int channel_manage_edit = 2131951765;

  public static final int channel_manage_title = 2131951766;

  public static final int channel_title = 2131951767;

  public static final int complete = 2131951802;

  public static final int discovery = 2131951830;

  public static final int go_top = 2131951949;

  public static final int latest_week_update = 2131951974;

  public static final int leaderboard = 2131951975;

  public static final int login = 2131951981;

  public static final int mine = 2131952033;

  public static final int net_loading = 2131952129;

  public static final int open_vip = 2131952152;

  public static final int playlist = 2131952184;

  public static final int renewal_vip = 2131952234;

  /**
   * search through search_hot_title take six consecutive values, 2131952248 to 2131952253.
   */
  public static final int search = 2131952248;

  public static final int search_default_keyword = 2131952249;

  public static final int search_empty_content = 2131952250;

  public static final int search_hint = 2131952251;

  public static final int search_history = 2131952252;

  public static final int search_hot_title = 2131952253;

  public static final int sort_latest_update = 2131952279;

  public static final int sort_play_most = 2131952280;

  public static final int sort_rank = 2131952281;

  private R$string() {
  }
}
