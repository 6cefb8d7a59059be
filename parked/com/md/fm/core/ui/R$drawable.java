/*
 * Gives integer ids to the drawable resources of this UI module: album badges, title-bar and
 * playback icons, gradient_ and shape_ backgrounds, selector_ states, and a vip_ group. Code hands
 * an id to an API such as setImageResource or ContextCompat.getDrawable, which loads the drawable
 * behind it. The name carries no guarantee about how it looks; only the resource file decides
 * that. Every id starts with 0x7f08, which is the package byte followed by the drawable type byte.
 * Names can repeat in other resource classes without their ids colliding.
 */
package com.md.fm.core.ui;

/**
 * Ids rise with name order, from 0x7f080095 for album_complete to 0x7f080401 for vip_valid. The
 * jumps between neighbours, such as 0x7f080095 to 0x7f0800a1 between album_complete and
 * album_time_free, belong to drawables not listed in this class.
 */
public final class R$drawable {
  /**
   * The four album_ entries (album_complete, album_time_free, album_time_limit, album_vip) are
   * separate ids. Code that picks one per album state must map each state to exactly one of them.
   */
  public static final int album_complete = 0x7f080095;

  public static final int album_time_free = 0x7f0800a1;

  public static final int album_time_limit = 0x7f0800a2;

  public static final int album_vip = 0x7f0800a3;

  /**
   * base_icon_back (0x7f0800a6) and goback_white (0x7f08016b) are distinct drawables. Swapping one
   * for the other changes the resource that is loaded, not just its name.
   */
  public static final int base_icon_back = 0x7f0800a6;

  /**
   * 背景
   */
  public static final int bg_svip_card = 0x7f0800ad;

  /**
   * 切换
   */
  public static final int change = 0x7f0800f3;

  /**
   * goback_white is one of several entries whose name ends in a color word, like ic_expand_white
   * and icon_hot_white. Each is its own id, so switching to one of them means switching the field,
   * not tinting at run time.
   */
  public static final int goback_white = 0x7f08016b;

  /**
   * 起始色 结束色
   */
  public static final int gradient_000000_00000000 = 0x7f08016e;

  /**
   * 起始色 结束色，r8
   */
  public static final int gradient_000000_00000000_r8 = 0x7f08016f;

  /**
   * 起始色 结束色，r9
   */
  public static final int gradient_f65000_f63c00_r9 = 0x7f080170;

  /**
   * 起始色 结束色
   */
  public static final int gradient_f6f1f1_f9f9f9 = 0x7f080171;

  /**
   * 起始色 结束色
   */
  public static final int gradient_ff1375_ff3711_r2 = 0x7f080172;

  /**
   * 起始色 结束色
   */
  public static final int gradient_ff1375_ff3711_tl_br_r8 = 0x7f080173;

  /**
   * 起始色 结束色
   */
  public static final int gradient_ff2d43_fe5d33 = 0x7f080174;

  /**
   * 起始色 结束色，r8
   */
  public static final int gradient_ff4545_ff4a71_bottom_r8 = 0x7f080175;

  /**
   * 起始色 结束色，r18
   */
  public static final int gradient_ff4545_ff4a71_r18 = 0x7f080176;

  /**
   * 起始色 结束色，r25
   */
  public static final int gradient_ff4545_ff4a71_r25 = 0x7f080177;

  /**
   * 起始色 结束色，r8
   */
  public static final int gradient_ffae71_ff5176_tl_br_r8 = 0x7f080179;

  /**
   * 起始色 结束色，r25
   */
  public static final int gradient_ffd290_e5ab28_r25 = 0x7f08017a;

  /**
   * 起始色 结束色，r8
   */
  public static final int gradient_ffe2b6_e5ab28_tl_br_r8 = 0x7f08017c;

  /**
   * 起始色 结束色
   */
  public static final int gradient_ffe9e1_ffffff = 0x7f08017d;

  /**
   * 起始色 结束色
   */
  public static final int gradient_fff7f7_eef9f9 = 0x7f08017e;

  /**
   * 起始色 结束色
   */
  public static final int gradient_ffffff_transparent = 0x7f08017f;

  /**
   * home_play_arrow (0x7f08018c) and home_play_pause (0x7f08018e) are a pair of ids. Code that
   * toggles between them must set the matching one each time the state changes.
   */
  public static final int home_play_arrow = 0x7f08018c;

  public static final int home_play_pause = 0x7f08018e;

  /**
   * 更多
   */
  public static final int home_title_more = 0x7f080193;

  /**
   * 书币标识
   */
  public static final int ic_coin = 0x7f0801a9;

  /**
   * ic_expand_white (0x7f0801b4) and icon_expand (0x7f080296) use different prefixes, so they sort
   * far apart even though their names are close.
   */
  public static final int ic_expand_white = 0x7f0801b4;

  public static final int ic_no_signal = 0x7f080268;

  public static final int ic_vip_privilege = 0x7f080281;

  public static final int icon_expand = 0x7f080296;

  /**
   * 热门标识
   */
  public static final int icon_hot = 0x7f08029d;

  /**
   * 热门标识
   */
  public static final int icon_hot_white = 0x7f08029e;

  /**
   * icon_loading_rotate is an ordinary drawable id. Any motion has to come from the code or the
   * resource that uses it, since an id carries no behaviour.
   */
  public static final int icon_loading_rotate = 0x7f0802a1;

  /**
   * 更多
   */
  public static final int icon_more = 0x7f0802a2;

  /**
   * icon_no_data (0x7f0802a5) and ic_no_signal (0x7f080268) are separate ids for separate
   * resources. Choosing between them is left to the caller.
   */
  public static final int icon_no_data = 0x7f0802a5;

  /**
   * 感叹号
   */
  public static final int icon_tip = 0x7f0802b4;

  /**
   * 感叹号，ff864c
   */
  public static final int icon_tip_ff864c = 0x7f0802b5;

  /**
   * list_arrow_select (0x7f0802c3) and list_arrow_unselect (0x7f0802c4) are adjacent because their
   * names differ only after "list_arrow_". Code that shows a selection state swaps between the
   * two.
   */
  public static final int list_arrow_select = 0x7f0802c3;

  public static final int list_arrow_unselect = 0x7f0802c4;

  /**
   * 播放数
   */
  public static final int play_count_white = 0x7f080337;

  public static final int progress_bg = 0x7f080366;

  /**
   * selector_checkbox and selector_checkbox2 are two independent resources (0x7f080395 and
   * 0x7f080396). The trailing 2 only makes the name unique, so each must be referenced on its own.
   */
  public static final int selector_checkbox = 0x7f080395;

  public static final int selector_checkbox2 = 0x7f080396;

  public static final int selector_save_btn = 0x7f0803a2;

  public static final int selector_sort_condition = 0x7f0803a4;

  public static final int selector_sort_condition2 = 0x7f0803a5;

  public static final int selector_thumb = 0x7f0803a6;

  /**
   * setting_select (0x7f0803a7) and setting_unselect (0x7f0803a8) form a pair, like the
   * list_arrow_ and vip_remind_ pairs, and must be switched together with the state they reflect.
   */
  public static final int setting_select = 0x7f0803a7;

  public static final int setting_unselect = 0x7f0803a8;

  /**
   * 背景色，25dp
   */
  public static final int shape_0a000000_r25 = 0x7f0803a9;

  /**
   * 填充色
   */
  public static final int shape_1a203c_circle = 0x7f0803aa;

  /**
   * 填充色
   */
  public static final int shape_1a203c_r8_5 = 0x7f0803ab;

  /**
   * 填充色
   */
  public static final int shape_333333_r6 = 0x7f0803ac;

  /**
   * 填充色
   */
  public static final int shape_80000000_circle = 0x7f0803ad;

  /**
   * 背景色，8dp 底部
   */
  public static final int shape_999999_bottom_r8 = 0x7f0803ae;

  /**
   * 填充色，8dp
   */
  public static final int shape_ccffffff_r8 = 0x7f0803af;

  /**
   * 虚线
   */
  public static final int shape_dash_eeeeee_1p = 0x7f0803b0;

  /**
   * 填充色，4dp
   */
  public static final int shape_dbe4ff_r4 = 0x7f0803b1;

  /**
   * 填充色，5dp
   */
  public static final int shape_e0000000_r5 = 0x7f0803b2;

  /**
   * 填充色，20dp
   */
  public static final int shape_edbb66_r20 = 0x7f0803b3;

  /**
   * 填充色，9dp
   */
  public static final int shape_edbb66_r9 = 0x7f0803b4;

  /**
   * 填充色，r15
   */
  public static final int shape_eeeeee_r15 = 0x7f0803b5;

  /**
   * 填充色
   */
  public static final int shape_f2f2f2_r3 = 0x7f0803b6;

  /**
   * 背景色，8dp 底部
   */
  public static final int shape_f9f9f9_bottom_r8 = 0x7f0803b7;

  /**
   * 填充色，12dp
   */
  public static final int shape_f9f9f9_r12 = 0x7f0803b8;

  /**
   * 填充色，r17
   */
  public static final int shape_f9f9f9_r17 = 0x7f0803b9;

  /**
   * 填充色，24dp
   */
  public static final int shape_f9f9f9_r24 = 0x7f0803ba;

  /**
   * 填充色，4dp
   */
  public static final int shape_f9f9f9_r4 = 0x7f0803bb;

  /**
   * 填充色，8dp
   */
  public static final int shape_f9f9f9_r8 = 0x7f0803bc;

  /**
   * 背景色
   */
  public static final int shape_ff2d34_circle = 0x7f0803bd;

  /**
   * 填充色
   */
  public static final int shape_ff2d34_r15 = 0x7f0803be;

  /**
   * 背景色，4dp
   */
  public static final int shape_ffe7db_r4 = 0x7f0803bf;

  /**
   * 填充色，8dp
   */
  public static final int shape_fff3f0_r8 = 0x7f0803c0;

  /**
   * 填充色
   */
  public static final int shape_ffffff_bottom_r8 = 0x7f0803c1;

  /**
   * 填充色
   */
  public static final int shape_ffffff_left_r8 = 0x7f0803c2;

  /**
   * 填充色
   */
  public static final int shape_ffffff_r14 = 0x7f0803c3;

  /**
   * 填充色
   */
  public static final int shape_ffffff_r16 = 0x7f0803c4;

  /**
   * 填充色
   */
  public static final int shape_ffffff_r17 = 0x7f0803c5;

  /**
   * 填充色
   */
  public static final int shape_ffffff_r25 = 0x7f0803c6;

  /**
   * 填充色，8dp
   */
  public static final int shape_ffffff_r8 = 0x7f0803c7;

  /**
   * 填充色
   */
  public static final int shape_ffffff_top_r16 = 0x7f0803c8;

  /**
   * 填充色
   */
  public static final int shape_ffffff_top_r8 = 0x7f0803c9;

  /**
   * 背景
   */
  public static final int shape_message_dot = 0x7f0803ca;

  /**
   * 描边色
   */
  public static final int shape_stroke_circle_ffffff_2dp = 0x7f0803cb;

  /**
   * 边框色
   */
  public static final int shape_stroke_rect_1a203c_1p_r25 = 0x7f0803cc;

  /**
   * 描边色，r9
   */
  public static final int shape_stroke_rect_2cdf80_1p_r9 = 0x7f0803cd;

  /**
   * 描边色，r9
   */
  public static final int shape_stroke_rect_edbb66_1p_r9 = 0x7f0803ce;

  /**
   * 边框色
   */
  public static final int shape_stroke_rect_eeeeee_1p_r25 = 0x7f0803cf;

  /**
   * 边框色，4dp
   */
  public static final int shape_stroke_rect_eeeeee_1p_r4 = 0x7f0803d0;

  /**
   * 边框色
   */
  public static final int shape_stroke_rect_eeeeee_1p_r8 = 0x7f0803d1;

  /**
   * 描边色，r9
   */
  public static final int shape_stroke_rect_f65000_1p_r9 = 0x7f0803d2;

  /**
   * 边框色
   */
  public static final int shape_stroke_rect_fc724e_1p_r25 = 0x7f0803d3;

  /**
   * 边框色
   */
  public static final int shape_stroke_rect_fc724e_2p_r8 = 0x7f0803d4;

  /**
   * 边框色
   */
  public static final int shape_stroke_rect_ff2d34_1p_r25 = 0x7f0803d5;

  /**
   * vip_invalid (0x7f0803f8) and vip_valid (0x7f080401) sit at opposite ends of the vip_ run
   * because names sort by character, so "i" comes before "p" and "r", which come before "v".
   */
  public static final int vip_invalid = 0x7f0803f8;

  /**
   * The numbered vip_privilege1 to vip_privilege4 entries take the consecutive ids 0x7f0803f9 to
   * 0x7f0803fc. Their order is by name only, so code must not compute one id by adding to another.
   */
  public static final int vip_privilege1 = 0x7f0803f9;

  public static final int vip_privilege2 = 0x7f0803fa;

  public static final int vip_privilege3 = 0x7f0803fb;

  public static final int vip_privilege4 = 0x7f0803fc;

  /**
   * vip_promotion1 and vip_promotion2 follow at 0x7f0803fd and 0x7f0803fe; like the privilege
   * entries, each must be referenced by its own field.
   */
  public static final int vip_promotion1 = 0x7f0803fd;

  public static final int vip_promotion2 = 0x7f0803fe;

  /**
   * vip_remind_select and vip_remind_unselect are a pair of adjacent ids, 0x7f0803ff and
   * 0x7f080400.
   */
  public static final int vip_remind_select = 0x7f0803ff;

  public static final int vip_remind_unselect = 0x7f080400;

  public static final int vip_valid = 0x7f080401;

  /**
   * The private constructor makes the class non-instantiable; it serves only as a namespace for
   * the drawable ids.
   */
  private R$drawable() {
  }
}
