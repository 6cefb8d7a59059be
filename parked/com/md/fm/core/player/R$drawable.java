/*
 * Integer identifiers for the player button background, launcher icon and the three sequence-mode
 * icons (normal, random, single).
 */
package com.md.fm.core.player;

public final class R$drawable {
  public static final int ic_player_button_bg = 2131231338;

  public static final int ic_player_button_launcher = 2131231340;

  public static final int ic_sequence_normal = 2131231350;

  public static final int ic_sequence_random = 2131231351;

  public static final int ic_sequence_single = 2131231352;

  private R$drawable() {
  }
}
