package com.md.fm.feature.album.fragment

import android.view.View

/**
 * The merged click listener the first commit named `com.google.android.material.search.m`; kind 2 is the subscribe
 * button of SubscribeRemindFragment (the player's "subscribe this album?" sheet): it subscribes, then the sheet closes.
 */
class SubscribeRemindClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // target must be a SubscribeRemindFragment; any other object makes this cast throw
        // ClassCastException.
        val fragment = target as SubscribeRemindFragment
        // The subscribe toggle is asked for before the sheet closes.
        fragment.viewModel.toggleSubscribe()
        fragment.dismiss()
    }
}
