package com.md.fm.core.ui.viewmodel

/** Result of one list load: a refresh or a next page, whether it succeeded, whether more pages follow. */
data class LoadState(val isRefresh: Boolean, val isSuccess: Boolean = false, val hasMore: Boolean = false)
