/*
 * Lists the integer ids of this module's string resources. Code resolves them with getString,
 * which throws Resources.NotFoundException for an id that is not present. Every value starts with
 * 0x7f13.
 */
package com.md.fm.core.ui;

public final class R$string {
  /**
   * change (0x7f13008f) shares its name with a drawable id, 0x7f0800f3; home_title_more does the
   * same. The differing type bytes keep each pair apart, so the two fields are not
   * interchangeable.
   */
  public static final int change = 0x7f13008f;

  public static final int empty_data_des = 0x7f1300ff;

  public static final int empty_title = 0x7f130100;

  /**
   * 立即领取
   */
  public static final int get_it_right_now = 0x7f130148;

  /**
   * 更多
   */
  public static final int home_title_more = 0x7f130156;

  public static final int i_know = 0x7f130159;

  /**
   * 登录/注册
   */
  public static final int login_register = 0x7f130170;

  public static final int net_connect_failed = 0x7f1301ff;

  public static final int net_disconnect_check = 0x7f130200;

  public static final int net_loading = 0x7f130201;

  public static final int reload = 0x7f130267;

  public static final int remind_me = 0x7f130268;

  /**
   * 立即试用
   */
  public static final int trial = 0x7f1302bc;

  public static final int vip_privilege = 0x7f1302e0;

  public static final int vip_promotion = 0x7f1302e1;

  /**
   * The private constructor prevents instantiation.
   */
  private R$string() {
  }
}
