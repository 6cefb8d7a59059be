package com.md.fm.core.ui.viewmodel

/** Selection / edit state of list screens (downloads, subscriptions); each carries the value its screen sets. */
sealed class UiState(val value: Int) {
    /**
     * These classes differ only by type; value is whatever the screen passes.
     */
    class DownloadIdleState(value: Int) : UiState(value)
    class PartialSelectionState(value: Int) : UiState(value)
    class AllSelectedState(value: Int) : UiState(value)
    class Changed(value: Int) : UiState(value)
    class Normal(value: Int) : UiState(value)
}
