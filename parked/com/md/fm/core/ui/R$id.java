/*
 * Holds the integer ids that views in this module's layouts carry. Code passes them to
 * findViewById, which returns null when no view in the searched hierarchy has that id. Every value
 * starts with 0x7f0a, which is the package byte followed by the id type byte.
 */
package com.md.fm.core.ui;

/**
 * Ids rise in name order, and names are compared character by character.
 */
public final class R$id {
  /**
   * The uppercase entries BLOCK to TRIANGLE take the lowest ids, 0x7f0a0001 to 0x7f0a001f, because
   * uppercase letters sort before lowercase ones. That is why btn_reload only starts at
   * 0x7f0a00aa.
   */
  public static final int BLOCK = 0x7f0a0001;

  public static final int BOTH = 0x7f0a0002;

  public static final int BOTTOM = 0x7f0a0003;

  public static final int LEFT = 0x7f0a000e;

  public static final int NONE = 0x7f0a0011;

  public static final int NORMAL = 0x7f0a0012;

  public static final int RIGHT = 0x7f0a0014;

  public static final int SELECT = 0x7f0a0015;

  public static final int TOP = 0x7f0a001c;

  public static final int TRIANGLE = 0x7f0a001f;

  public static final int btn_reload = 0x7f0a00aa;

  /**
   * 标题栏
   */
  public static final int cl_baseTitle = 0x7f0a00f1;

  /**
   * iv_baseTitleLeft (0x7f0a01fe) and iv_titleLeft (0x7f0a0236) are different ids, as are the
   * matching Right and Text pairs. A lookup with one will not find a view that was given the
   * other.
   */
  public static final int iv_baseTitleLeft = 0x7f0a01fe;

  public static final int iv_baseTitleRight = 0x7f0a01ff;

  /**
   * 图标
   */
  public static final int iv_icon = 0x7f0a0216;

  /**
   * 封面
   */
  public static final int iv_image = 0x7f0a0217;

  public static final int iv_promotion = 0x7f0a0224;

  /**
   * 图标
   */
  public static final int iv_tab_icon = 0x7f0a0234;

  public static final int iv_titleLeft = 0x7f0a0236;

  public static final int iv_titleRight = 0x7f0a0237;

  public static final int ll_tap = 0x7f0a0255;

  public static final int loading_tips = 0x7f0a025e;

  public static final int mClBaseContent = 0x7f0a0263;

  public static final int progressBar = 0x7f0a032f;

  public static final int recyclerView = 0x7f0a0337;

  public static final int rtv_msg_tip = 0x7f0a034f;

  public static final int smartRefreshLayout = 0x7f0a038a;

  /**
   * 空白占位
   */
  public static final int space_top = 0x7f0a039a;

  public static final int titleLayout = 0x7f0a03f0;

  /**
   * 标题栏右侧文字
   */
  public static final int tv_baseTitleRight = 0x7f0a0417;

  public static final int tv_baseTitleText = 0x7f0a0418;

  /**
   * 内容
   */
  public static final int tv_content = 0x7f0a0424;

  /**
   * 标题
   */
  public static final int tv_tab_title = 0x7f0a0490;

  /**
   * 标题
   */
  public static final int tv_title = 0x7f0a0499;

  public static final int tv_titleRight = 0x7f0a049c;

  public static final int tv_titleText = 0x7f0a049d;

  /**
   * toast内容
   */
  public static final int tv_toast = 0x7f0a049e;

  public static final int view_baseLine = 0x7f0a04c3;

  public static final int view_line = 0x7f0a04cb;

  public static final int vs_baseTitle = 0x7f0a04e0;

  /**
   * The private constructor keeps this a constants-only class.
   */
  private R$id() {
  }
}
