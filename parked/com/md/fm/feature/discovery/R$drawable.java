/*
 * Gathers the integer drawable identifiers of the discovery feature as public constants that other
 * code reads directly by name. The names run in alphabetical order and the values rise with them,
 * with gaps. No two constants share a value, so each identifier can be told apart by equality. The
 * private constructor means the class only holds constants and is never instantiated.
 */
package com.md.fm.feature.discovery;

public final class R$drawable {
  public static final int category_all_bg = 2131230961;

  /**
   * category_top_bg is 2131230962, one above category_all_bg, but the next value 2131230964 skips
   * 2131230963, so consecutive names do not imply consecutive values.
   */
  public static final int category_top_bg = 2131230962;

  public static final int channel_manage_desc = 2131230964;

  public static final int channel_manage_drag = 2131230965;

  public static final int channel_manage_edit = 2131230966;

  public static final int channel_manage_select = 2131230967;

  public static final int gradient_ff7474_ff4a50_r2 = 2131231096;

  public static final int home_album_count = 2131231104;

  public static final int home_album_count_white = 2131231105;

  public static final int home_category = 2131231106;

  public static final int home_category_shadow = 2131231107;

  /**
   * Each home menu entry comes as a select and un_select pair. The four selector_menu constants at
   * the end carry the same four tab names: category, home, mine and playlist.
   */
  public static final int home_menu_category_select = 2131231108;

  public static final int home_menu_category_un_select = 2131231109;

  public static final int home_menu_mine_select = 2131231110;

  public static final int home_menu_mine_un_select = 2131231111;

  public static final int home_menu_playlist_select = 2131231112;

  public static final int home_menu_playlist_un_select = 2131231113;

  public static final int home_menu_select = 2131231114;

  public static final int home_menu_un_select = 2131231115;

  public static final int home_play_count = 2131231117;

  public static final int home_rank = 2131231119;

  public static final int home_search = 2131231120;

  public static final int home_tab_checked = 2131231121;

  public static final int home_tabbar_bg = 2131231122;

  public static final int ic_go_top = 2131231157;

  public static final int ic_player_button_default = 2131231339;

  public static final int leaderboard_1 = 2131231420;

  public static final int leaderboard_2 = 2131231421;

  public static final int leaderboard_3 = 2131231422;

  public static final int leaderboard_bg = 2131231423;

  public static final int leaderboard_tab_select = 2131231424;

  public static final int leaderboard_tab_unselect = 2131231425;

  public static final int leaderboard_tips = 2131231426;

  public static final int list_go_top = 2131231429;

  public static final int search_clear = 2131231633;

  public static final int search_delete = 2131231634;

  public static final int search_empty = 2131231635;

  public static final int selector_menu_category = 2131231640;

  public static final int selector_menu_home = 2131231641;

  public static final int selector_menu_mine = 2131231642;

  public static final int selector_menu_playlist = 2131231643;

  private R$drawable() {
  }
}
