/*
 * Integer identifier for the player button layout, the one PlayerButtonLayoutBinding inflates.
 */
package com.md.fm.core.player;

public final class R$layout {
  public static final int player_button_layout = 2131558757;

  private R$layout() {
  }
}
