package com.md.fm.feature.album.activity

/** Selection state of the recent-listening list (RecentViewModel.selectState). */
sealed class ListeningSelectState {
    /** Plain list, nothing being selected. */
    object ListeningEvent : ListeningSelectState()

    /** An item was (de)selected while editing. */
    object ListeningEvent2 : ListeningSelectState()

    /** Every listened item is selected. */
    object SelectListenedState : ListeningSelectState()

    /** The selection was cancelled. */
    object SelectCancelState : ListeningSelectState()
}
