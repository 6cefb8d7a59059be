/*
 * Shows a PlayerSettingFragment as a sheet over the player, with key_type set to 1 in its
 * arguments.
 */
package com.md.fm.feature.album.activity

import android.os.Bundle
import android.view.View
import com.md.fm.feature.album.fragment.PlayerSettingFragment

class PlayerSettingClickListener(private val activity: PlayerActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        val fragment = PlayerSettingFragment()
        fragment.arguments = Bundle().apply {
            putInt("key_type", 1)
        }
        fragment.showSheet(activity.supportFragmentManager)
    }
}
