/*
 * Integer view identifiers that the player button binding looks up inside its inflated layout.
 */
package com.md.fm.core.player;

public final class R$id {
  public static final int iv_bg = 2131362304;

  public static final int iv_image = 2131362327;

  public static final int iv_play_state = 2131362338;

  public static final int progressBar = 2131362607;

  public static final int view_mask = 2131363020;

  private R$id() {
  }
}
