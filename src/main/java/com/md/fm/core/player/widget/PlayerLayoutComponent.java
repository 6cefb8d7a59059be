package com.md.fm.core.player.widget;

/** Hilt's generated injector for {@link PlayerButtonLayout} (PlayerButtonLayout_GeneratedInjector), kept as hand code. */
public interface PlayerLayoutComponent {
    /**
     * Fills the layout's injected members. Call it before the layout uses them.
     */
    void injectPlayerButtonLayout(PlayerButtonLayout layout);
}
