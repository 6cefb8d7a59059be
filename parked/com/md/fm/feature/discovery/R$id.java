/*
 * Gathers the integer view identifiers used by the discovery feature's layouts as public constants
 * read by name. Names are sorted in character-code order, so uppercase letters and digits come
 * before underscores, as in viewPager before view_bg and space1 before space_top. The values
 * ascend in that same order without repeats. Because each is a static final int set from a
 * literal, every constant is a compile-time constant and can serve as a case label in a switch
 * over view ids. The private constructor keeps the class from being instantiated.
 */
package com.md.fm.feature.discovery;

public final class R$id {
  /**
   * The first value, 2131361919, is followed by 2131362133, so large gaps separate neighbouring
   * identifiers and nothing can be inferred from the difference between two values.
   */
  public static final int bannerViewPager = 2131361919;

  public static final int empty_result_list = 2131362133;

  public static final int et_search = 2131362154;

  public static final int flowLayout = 2131362227;

  public static final int group_change = 2131362245;

  public static final int group_history = 2131362249;

  public static final int iv_avatar = 2131362300;

  public static final int iv_change = 2131362306;

  public static final int iv_channel = 2131362308;

  public static final int iv_clear = 2131362309;

  public static final int iv_delete = 2131362313;

  public static final int iv_drag = 2131362316;

  public static final int iv_empty = 2131362317;

  public static final int iv_expand = 2131362319;

  public static final int iv_go_top = 2131362323;

  public static final int iv_icon = 2131362326;

  /**
   * iv_image at 2131362327 and iv_image_bg at 2131362328 are adjacent both in name order and in
   * value, as are the other short runs of consecutive numbers in this list.
   */
  public static final int iv_image = 2131362327;

  public static final int iv_image_bg = 2131362328;

  public static final int iv_leaderboard = 2131362329;

  public static final int iv_left = 2131362330;

  public static final int iv_logo = 2131362332;

  public static final int iv_promotion = 2131362340;

  public static final int iv_rank = 2131362341;

  public static final int iv_search = 2131362345;

  public static final int iv_top_bg = 2131362360;

  public static final int iv_vip = 2131362362;

  public static final int lottieView = 2131362400;

  public static final int playerBtnLayout = 2131362601;

  public static final int recyclerView = 2131362615;

  public static final int rg_condition = 2131362625;

  public static final int rv_associate_list = 2131362641;

  public static final int rv_boardList = 2131362642;

  public static final int rv_conditions = 2131362644;

  public static final int rv_privilege = 2131362648;

  public static final int rv_promotion = 2131362649;

  public static final int rv_sort = 2131362652;

  public static final int shadowLayout = 2131362683;

  public static final int smartRefreshLayout = 2131362698;

  public static final int space1 = 2131362711;

  public static final int space_top = 2131362714;

  public static final int tabLayout = 2131362755;

  public static final int tabList = 2131362756;

  public static final int topSpace = 2131362810;

  public static final int topViewBg = 2131362811;

  public static final int tv_action = 2131362826;

  public static final int tv_change = 2131362846;

  public static final int tv_content = 2131362852;

  public static final int tv_desc = 2131362862;

  public static final int tv_edit = 2131362871;

  public static final int tv_empty = 2131362873;

  public static final int tv_history = 2131362879;

  public static final int tv_hotSearchTitle = 2131362880;

  public static final int tv_label = 2131362883;

  public static final int tv_more = 2131362891;

  public static final int tv_name = 2131362892;

  public static final int tv_play_count = 2131362908;

  public static final int tv_privilege = 2131362918;

  public static final int tv_program_count = 2131362919;

  public static final int tv_promotion = 2131362920;

  public static final int tv_rank = 2131362927;

  public static final int tv_remind_me = 2131362931;

  public static final int tv_search = 2131362936;

  public static final int tv_sort_play = 2131362946;

  public static final int tv_sort_rank = 2131362947;

  public static final int tv_sort_update = 2131362949;

  public static final int tv_source = 2131362950;

  public static final int tv_title = 2131362969;

  public static final int tv_vip_status = 2131362989;

  public static final int viewPager = 2131363010;

  public static final int view_bg = 2131363012;

  public static final int view_bottom_line = 2131363014;

  public static final int view_divider = 2131363015;

  public static final int view_dot = 2131363017;

  public static final int view_line = 2131363019;

  public static final int view_mask = 2131363020;

  public static final int view_refreshBg = 2131363025;

  /**
   * view_searchBg, at 2131363027, is the highest here. The common package's web_view, 2131363043,
   * continues above it in the same name order across the two feature packages, so the shown
   * identifiers of both packages do not coincide.
   */
  public static final int view_searchBg = 2131363027;

  private R$id() {
  }
}
