/*
 * Lists the integer ids of the color resources this UI module exposes. Most are named color_
 * followed by a hex string; a few have plain names such as black, white and transparent, and four
 * have selector_ names. An id is not a color: code must resolve it through the resources API, for
 * example ContextCompat.getColor, before using it. If an id is passed straight to a method that
 * expects a color int, its bits are drawn as that color. Every id here shares the 0x7f06 prefix,
 * which is the package byte followed by the color type byte.
 */
package com.md.fm.core.ui;

/**
 * Entries run in name order with rising ids, and the color_ run is contiguous, from 0x7f060047 for
 * color_0a000000 up to 0x7f060094 for color_ffffff. Adding a color between two names can move the
 * numbers of the entries after it in a later build, so compare ids only through these fields.
 */
public final class R$color {
  /**
   * black (0x7f060022) and color_black (0x7f060065) are two separate resources. A check that
   * compares ids treats them as different even if both resolve to the same color.
   */
  public static final int black = 0x7f060022;

  /**
   * 颜色
   */
  public static final int color_0a000000 = 0x7f060047;

  /**
   * 颜色
   */
  public static final int color_0a1a203c = 0x7f060048;

  /**
   * 颜色
   */
  public static final int color_1a203c = 0x7f060049;

  /**
   * 颜色
   */
  public static final int color_212121 = 0x7f06004a;

  /**
   * 颜色
   */
  public static final int color_231c0a = 0x7f06004b;

  /**
   * 颜色
   */
  public static final int color_2cdf80 = 0x7f06004c;

  /**
   * 颜色
   */
  public static final int color_331a203c = 0x7f06004d;

  /**
   * 颜色
   */
  public static final int color_333333 = 0x7f06004e;

  /**
   * 颜色
   */
  public static final int color_33768c8c = 0x7f06004f;

  /**
   * 颜色
   */
  public static final int color_3f3f3f = 0x7f060050;

  /**
   * 颜色
   */
  public static final int color_4c1a203c = 0x7f060051;

  /**
   * 颜色
   */
  public static final int color_4cffffff = 0x7f060052;

  /**
   * 颜色
   */
  public static final int color_661a203c = 0x7f060053;

  /**
   * 颜色
   */
  public static final int color_735209 = 0x7f060054;

  /**
   * 颜色
   */
  public static final int color_7597ff = 0x7f060055;

  /**
   * 颜色
   */
  public static final int color_80000000 = 0x7f060056;

  /**
   * 颜色
   */
  public static final int color_801a203c = 0x7f060057;

  /**
   * 颜色
   */
  public static final int color_803f3f3f = 0x7f060058;

  /**
   * 颜色
   */
  public static final int color_80735209 = 0x7f060059;

  /**
   * 颜色
   */
  public static final int color_80edbb66 = 0x7f06005a;

  /**
   * 颜色
   */
  public static final int color_80f2f2f2 = 0x7f06005b;

  /**
   * 颜色
   */
  public static final int color_80ffffff = 0x7f06005c;

  /**
   * 颜色
   */
  public static final int color_838694 = 0x7f06005d;

  /**
   * 颜色
   */
  public static final int color_888898 = 0x7f06005e;

  /**
   * 颜色
   */
  public static final int color_939696 = 0x7f06005f;

  /**
   * 颜色
   */
  public static final int color_979797 = 0x7f060060;

  /**
   * 颜色
   */
  public static final int color_99000000 = 0x7f060061;

  /**
   * 颜色
   */
  public static final int color_999999 = 0x7f060062;

  /**
   * 颜色
   */
  public static final int color_a000000 = 0x7f060063;

  /**
   * 颜色
   */
  public static final int color_bbbbbb = 0x7f060064;

  /**
   * color_black falls between color_bbbbbb (0x7f060064) and color_cccccc (0x7f060066) because
   * names are compared character by character, and "bb" comes before "bl".
   */
  public static final int color_black = 0x7f060065;

  /**
   * 颜色
   */
  public static final int color_cccccc = 0x7f060066;

  /**
   * 颜色
   */
  public static final int color_ccffffff = 0x7f060067;

  /**
   * 颜色
   */
  public static final int color_dadada = 0x7f060068;

  /**
   * 颜色
   */
  public static final int color_dbe4ff = 0x7f060069;

  /**
   * 颜色
   */
  public static final int color_e5ab28 = 0x7f06006a;

  /**
   * 颜色
   */
  public static final int color_e61a203c = 0x7f06006b;

  /**
   * 颜色
   */
  public static final int color_e6ffffff = 0x7f06006c;

  /**
   * 颜色
   */
  public static final int color_edbb66 = 0x7f06006d;

  /**
   * 颜色
   */
  public static final int color_eeeeee = 0x7f06006e;

  /**
   * 颜色
   */
  public static final int color_eef9f9 = 0x7f06006f;

  /**
   * 颜色
   */
  public static final int color_f1f1f1 = 0x7f060070;

  /**
   * 颜色
   */
  public static final int color_f4f4f4 = 0x7f060071;

  /**
   * 颜色
   */
  public static final int color_f63c00 = 0x7f060072;

  /**
   * 颜色
   */
  public static final int color_f65000 = 0x7f060073;

  /**
   * 颜色
   */
  public static final int color_f6f1f1 = 0x7f060074;

  /**
   * 颜色
   */
  public static final int color_f79341 = 0x7f060075;

  /**
   * 颜色
   */
  public static final int color_f7f7f7 = 0x7f060076;

  /**
   * 颜色
   */
  public static final int color_f9f9f9 = 0x7f060077;

  /**
   * 颜色
   */
  public static final int color_faa815 = 0x7f060078;

  /**
   * 颜色
   */
  public static final int color_faebff = 0x7f060079;

  /**
   * 颜色
   */
  public static final int color_fc724e = 0x7f06007a;

  /**
   * 颜色
   */
  public static final int color_fe5d33 = 0x7f06007b;

  /**
   * 颜色
   */
  public static final int color_ff1375 = 0x7f06007c;

  /**
   * 颜色
   */
  public static final int color_ff255c = 0x7f06007d;

  /**
   * 颜色
   */
  public static final int color_ff28a2 = 0x7f06007e;

  /**
   * 颜色
   */
  public static final int color_ff2d34 = 0x7f06007f;

  /**
   * 颜色
   */
  public static final int color_ff2d43 = 0x7f060080;

  /**
   * 颜色
   */
  public static final int color_ff3711 = 0x7f060081;

  /**
   * 颜色
   */
  public static final int color_ff4545 = 0x7f060082;

  /**
   * 颜色
   */
  public static final int color_ff4a50 = 0x7f060083;

  /**
   * 颜色
   */
  public static final int color_ff4a71 = 0x7f060084;

  /**
   * 颜色
   */
  public static final int color_ff5176 = 0x7f060085;

  /**
   * 颜色
   */
  public static final int color_ff5257 = 0x7f060086;

  /**
   * 颜色
   */
  public static final int color_ff7474 = 0x7f060087;

  /**
   * 颜色
   */
  public static final int color_ff864c = 0x7f060088;

  /**
   * 颜色
   */
  public static final int color_ff8ba9 = 0x7f060089;

  /**
   * 颜色
   */
  public static final int color_ffa573 = 0x7f06008a;

  /**
   * 颜色
   */
  public static final int color_ffac34 = 0x7f06008b;

  /**
   * 颜色
   */
  public static final int color_ffae71 = 0x7f06008c;

  /**
   * 颜色
   */
  public static final int color_ffd290 = 0x7f06008d;

  /**
   * 颜色
   */
  public static final int color_ffdeeb = 0x7f06008e;

  /**
   * 颜色
   */
  public static final int color_ffe2b6 = 0x7f06008f;

  /**
   * 颜色
   */
  public static final int color_ffe7db = 0x7f060090;

  /**
   * 颜色
   */
  public static final int color_ffe9e1 = 0x7f060091;

  /**
   * 颜色
   */
  public static final int color_fff3f0 = 0x7f060092;

  /**
   * 颜色
   */
  public static final int color_fff7f7 = 0x7f060093;

  /**
   * 颜色
   */
  public static final int color_ffffff = 0x7f060094;

  /**
   * The purple_ and teal_ entries sit far from the color_ run, starting at 0x7f06038e. They are
   * still resolved the same way, by passing the id to the resources API.
   */
  public static final int purple_200 = 0x7f06038e;

  public static final int purple_500 = 0x7f06038f;

  public static final int purple_700 = 0x7f060390;

  /**
   * Each selector_ name joins two hex-style names, and together the four entries take the
   * consecutive ids 0x7f060397 to 0x7f06039a. Like every other entry, the id only says which
   * resource to load, not what color it yields.
   */
  public static final int selector_1a203c_4c1a203c = 0x7f060397;

  public static final int selector_1a203c_801a203c = 0x7f060398;

  public static final int selector_ff2d34_1a203c = 0x7f060399;

  public static final int selector_ff2d34_801a203c = 0x7f06039a;

  public static final int teal_200 = 0x7f0603a1;

  public static final int teal_700 = 0x7f0603a2;

  /**
   * transparent (0x7f0603a5) is a normal color id like the rest, so it must be resolved before
   * use; passing the id itself where a color int is expected does not give a transparent color.
   */
  public static final int transparent = 0x7f0603a5;

  public static final int white = 0x7f0603bf;

  /**
   * The private constructor stops instances from being made; the class exists only for its static
   * constants.
   */
  private R$color() {
  }
}
