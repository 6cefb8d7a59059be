/*
 * Gathers the integer layout identifiers of the discovery feature as public constants, held in a
 * class that cannot be instantiated. Names are in alphabetical order and values rise with them,
 * from 2131558436 to 2131558770. The common package's activity_web, 2131558472, falls between
 * activity_search here at 2131558466 and album_recycle_item at 2131558475. Both packages' layouts
 * therefore share one ascending sequence and are not independent numberings.
 */
package com.md.fm.feature.discovery;

public final class R$layout {
  public static final int activity_category_secondary = 2131558436;

  public static final int activity_channel_manage = 2131558437;

  public static final int activity_discovery_more = 2131558442;

  public static final int activity_leader_board = 2131558452;

  public static final int activity_search = 2131558466;

  public static final int album_recycle_item = 2131558475;

  public static final int category_recycle_item_sort_condition = 2131558494;

  public static final int category_recycle_item_sort_title = 2131558495;

  public static final int category_recycle_item_text = 2131558496;

  public static final int category_recycle_item_title = 2131558497;

  public static final int channel_recycle_item_text = 2131558498;

  public static final int fragment_category = 2131558560;

  public static final int fragment_category_item = 2131558561;

  public static final int fragment_home = 2131558563;

  public static final int fragment_leader_board = 2131558564;

  public static final int fragment_search_default = 2131558568;

  public static final int fragment_searching = 2131558569;

  public static final int home_modular_merge_title = 2131558571;

  /**
   * The eleven home_modular_provider constants take the consecutive values 2131558572 through
   * 2131558582, directly after home_modular_merge_title at 2131558571.
   */
  public static final int home_modular_provider_attribute = 2131558572;

  public static final int home_modular_provider_banner = 2131558573;

  public static final int home_modular_provider_carousel = 2131558574;

  public static final int home_modular_provider_category = 2131558575;

  public static final int home_modular_provider_cover = 2131558576;

  public static final int home_modular_provider_default = 2131558577;

  public static final int home_modular_provider_multiple_columns = 2131558578;

  public static final int home_modular_provider_scroll = 2131558579;

  public static final int home_modular_provider_subject_banner = 2131558580;

  public static final int home_modular_provider_vip = 2131558581;

  public static final int home_modular_provider_width = 2131558582;

  /**
   * The eight home_recycle_item constants continue the run from 2131558583 to 2131558590 without a
   * gap.
   */
  public static final int home_recycle_item_banner = 2131558583;

  public static final int home_recycle_item_category = 2131558584;

  public static final int home_recycle_item_midnight_theater = 2131558585;

  public static final int home_recycle_item_promotion = 2131558586;

  public static final int home_recycle_item_recommend = 2131558587;

  public static final int home_recycle_item_subject_preferred2 = 2131558588;

  public static final int home_recycle_item_text = 2131558589;

  public static final int home_recycle_item_topic_horizontal = 2131558590;

  public static final int item_bottom_navigation = 2131558599;

  public static final int leaderboard_recycle_item = 2131558634;

  public static final int leaderboard_recycle_item_text = 2131558635;

  /**
   * popup_sort_condition jumps from leaderboard_recycle_item_text at 2131558635 to 2131558761, so
   * gaps between values carry no meaning for this class.
   */
  public static final int popup_sort_condition = 2131558761;

  public static final int search_associate_item = 2131558767;

  public static final int search_header = 2131558768;

  public static final int search_header_empty = 2131558769;

  public static final int search_header_history_text = 2131558770;

  private R$layout() {
  }
}
