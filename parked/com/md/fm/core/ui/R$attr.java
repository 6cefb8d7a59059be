/*
 * Holds the integer ids of the custom view attributes this UI module declares: per-corner radii,
 * an mv_ group for fill, stroke and shape flags, and a large tl_ group for the tab indicator,
 * divider, icon, text and underline. Code passes these ids when it reads attribute values from a
 * view's styled attributes and gets back whatever the layout or style set for that attribute.
 * Every field is a static final int and the class cannot be instantiated, so it is only ever read.
 */
package com.md.fm.core.ui;

/**
 * Fields are in name order, and their values rise in the same order, from 0x7f040081 for
 * bottomLeft_radius to 0x7f040605 for topRight_radius. In Android's id layout the top byte 0x7f
 * marks the app package and the next byte 0x04 is the type that every attribute here shares. Gaps
 * between neighbours, such as the missing 0x7f040082, are ids not listed in this class. Ids can
 * change between builds, so code should refer to a field by name and never save its number.
 */
public final class R$attr {
  /**
   * 圆角-左下
   */
  public static final int bottomLeft_radius = 0x7f040081;

  /**
   * 圆角-右下
   */
  public static final int bottomRight_radius = 0x7f040083;

  /**
   * 圆角
   */
  public static final int corner_radius = 0x7f0401a5;

  /**
   * 填充色
   */
  public static final int mv_backgroundColor = 0x7f040422;

  /**
   * 圆角
   */
  public static final int mv_cornerRadius = 0x7f040423;

  /**
   * 按钮圆角为半高
   */
  public static final int mv_isRadiusHalfHeight = 0x7f040424;

  /**
   * 宽高相等
   */
  public static final int mv_isWidthHeightEqual = 0x7f040425;

  /**
   * 描边色
   */
  public static final int mv_strokeColor = 0x7f040426;

  /**
   * 描边宽度
   */
  public static final int mv_strokeWidth = 0x7f040427;

  /**
   * 指示条颜色
   */
  public static final int tl_bar_color = 0x7f0405d4;

  /**
   * 指示条描边颜色
   */
  public static final int tl_bar_stroke_color = 0x7f0405d5;

  /**
   * 指示条描边宽度
   */
  public static final int tl_bar_stroke_width = 0x7f0405d6;

  /**
   * 分割线颜色
   */
  public static final int tl_divider_color = 0x7f0405d7;

  /**
   * 分割线 paddingTop paddingBottom
   */
  public static final int tl_divider_padding = 0x7f0405d8;

  /**
   * 分割线宽度
   */
  public static final int tl_divider_width = 0x7f0405d9;

  /**
   * 图标位置
   */
  public static final int tl_iconGravity = 0x7f0405da;

  /**
   * 指定图标高度
   */
  public static final int tl_iconHeight = 0x7f0405db;

  /**
   * icon 与 text 间距
   */
  public static final int tl_iconMargin = 0x7f0405dc;

  /**
   * 图标是否显示
   */
  public static final int tl_iconVisible = 0x7f0405dd;

  /**
   * 指定图标宽度
   */
  public static final int tl_iconWidth = 0x7f0405de;

  /**
   * 指示器动画时间
   */
  public static final int tl_indicator_anim_duration = 0x7f0405df;

  /**
   * 指示器是否具有动画效果
   */
  public static final int tl_indicator_anim_enable = 0x7f0405e0;

  /**
   * 指示器是否具有弹性效果
   */
  public static final int tl_indicator_bounce_enable = 0x7f0405e1;

  /**
   * 指示器颜色
   */
  public static final int tl_indicator_color = 0x7f0405e2;

  /**
   * 指示器圆角
   */
  public static final int tl_indicator_corner_radius = 0x7f0405e3;

  /**
   * 指示器位置
   */
  public static final int tl_indicator_gravity = 0x7f0405e4;

  /**
   * 指示器高度
   */
  public static final int tl_indicator_height = 0x7f0405e5;

  /**
   * 指示器底部偏移
   */
  public static final int tl_indicator_margin_bottom = 0x7f0405e6;

  /**
   * 指示器左边偏移
   */
  public static final int tl_indicator_margin_left = 0x7f0405e7;

  /**
   * 指示器右边偏移
   */
  public static final int tl_indicator_margin_right = 0x7f0405e8;

  /**
   * 指示器顶部偏移
   */
  public static final int tl_indicator_margin_top = 0x7f0405e9;

  /**
   * 指示器样式
   */
  public static final int tl_indicator_style = 0x7f0405ea;

  /**
   * 指示器固定宽度
   */
  public static final int tl_indicator_width = 0x7f0405eb;

  /**
   * 指示器宽度是否等于文本宽度
   */
  public static final int tl_indicator_width_equal_title = 0x7f0405ec;

  /**
   * tab的padding值
   */
  public static final int tl_tab_padding = 0x7f0405ed;

  /**
   * 是否均分空间
   */
  public static final int tl_tab_space_equal = 0x7f0405ee;

  /**
   * tab的固定宽度
   */
  public static final int tl_tab_width = 0x7f0405ef;

  /**
   * 文字是否全部大写
   */
  public static final int tl_textAllCaps = 0x7f0405f0;

  /**
   * 文字是否加粗
   */
  public static final int tl_textBold = 0x7f0405f1;

  /**
   * 文本选中的颜色
   */
  public static final int tl_textSelectColor = 0x7f0405f2;

  /**
   * 文本选中的大小
   */
  public static final int tl_textSelectSize = 0x7f0405f3;

  /**
   * 文本未选中的颜色
   */
  public static final int tl_textUnselectColor = 0x7f0405f4;

  /**
   * 文本未选中的大小
   */
  public static final int tl_textUnselectSize = 0x7f0405f5;

  /**
   * 文本的大小
   */
  public static final int tl_textsize = 0x7f0405f6;

  /**
   * 下划线颜色
   */
  public static final int tl_underline_color = 0x7f0405f7;

  /**
   * 下划线在容器中的位置 top bottom
   */
  public static final int tl_underline_gravity = 0x7f0405f8;

  /**
   * 下划线高度
   */
  public static final int tl_underline_height = 0x7f0405f9;

  /**
   * 圆角-左上
   */
  public static final int topLeft_radius = 0x7f040604;

  /**
   * 圆角-右上
   */
  public static final int topRight_radius = 0x7f040605;

  /**
   * The private constructor keeps this class a holder of constants only; callers read its fields
   * statically and never need an instance.
   */
  private R$attr() {
  }
}
