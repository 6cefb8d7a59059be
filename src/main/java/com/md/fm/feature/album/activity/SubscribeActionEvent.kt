package com.md.fm.feature.album.activity

/** What the subscribe popup of SubscribeManageActivity asks for (handled by SubscribeActionCallback). */
sealed class SubscribeActionEvent {
    /**
     * Each event is a single object, and handlers match it by identity.
     */
    object UnsubscribeAction : SubscribeActionEvent()
    object SubscribeAction : SubscribeActionEvent()
    object ReminderOffAction : SubscribeActionEvent()
}
