package com.md.fm.feature.album.activity

import android.view.View
import android.widget.PopupWindow

/** Subscribe popup "unsubscribe": closes the popup and sends UnsubscribeAction. */
class PopupTopOptionListener(private val window: PopupWindow, private val block: (Any) -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        // The popup is dismissed before the event is sent, so it is closed even if the handler
        // opens another dialog or throws.
        window.dismiss()
        block(SubscribeActionEvent.UnsubscribeAction)
    }
}

/** Subscribe popup "top / cancel top": closes the popup and sends SubscribeAction. */
class PopupTopToggleListener(private val window: PopupWindow, private val block: (Any) -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        // Same order as the other popup listeners: close the popup, then send the event.
        window.dismiss()
        block(SubscribeActionEvent.SubscribeAction)
    }
}

/** Subscribe popup "turn off update reminder": closes the popup and sends ReminderOffAction. */
class PopupTurnOffUpdateListener(private val window: PopupWindow, private val block: (Any) -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        // Same order as the other popup listeners: close the popup, then send the event.
        window.dismiss()
        block(SubscribeActionEvent.ReminderOffAction)
    }
}
