/*
 * Lists the integer ids of this module's layout resources. Code passes them to setContentView or
 * LayoutInflater.inflate to build view trees. Every value starts with 0x7f0d, which is the package
 * byte followed by the layout type byte.
 */
package com.md.fm.core.ui;

public final class R$layout {
  /**
   * 横幅布局
   */
  public static final int banner_recycle_item = 0x7f0d004c;

  /**
   * base_activity and base_activity_refresh, like the two base_fragment entries, are separate
   * layouts with adjacent ids. A screen uses whichever one it inflates, and views found in one
   * need not exist in the other.
   */
  public static final int base_activity = 0x7f0d004d;

  public static final int base_activity_refresh = 0x7f0d004e;

  public static final int base_fragment = 0x7f0d004f;

  public static final int base_fragment_refresh = 0x7f0d0050;

  public static final int base_title_layout = 0x7f0d0051;

  public static final int base_toast = 0x7f0d0052;

  public static final int base_view_stub_top_title = 0x7f0d0053;

  public static final int dialog_progress_loading = 0x7f0d008b;

  public static final int dialog_sheet_top = 0x7f0d0090;

  public static final int include_title = 0x7f0d00c2;

  public static final int item_grid_album = 0x7f0d00cc;

  public static final int layout_network_error = 0x7f0d00e1;

  /**
   * 通用列表布局
   */
  public static final int layout_recycler_view = 0x7f0d00e2;

  public static final int layout_tab = 0x7f0d00e3;

  public static final int layout_tab_bottom = 0x7f0d00e4;

  public static final int layout_tab_left = 0x7f0d00e5;

  public static final int layout_tab_right = 0x7f0d00e6;

  public static final int layout_tab_segment = 0x7f0d00e7;

  public static final int layout_tab_top = 0x7f0d00e8;

  /**
   * 列表暂无数据
   */
  public static final int list_empty = 0x7f0d00ed;

  public static final int recycle_item_privilege = 0x7f0d016c;

  /**
   * The private constructor prevents instantiation.
   */
  private R$layout() {
  }
}
