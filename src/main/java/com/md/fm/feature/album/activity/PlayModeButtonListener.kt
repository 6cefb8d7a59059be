package com.md.fm.feature.album.activity

import android.content.Intent
import android.view.View

/**
 * 播放页的车载模式按钮：带着当前节目打开车载模式页
 * (kind: the branch number the first commit's merged lambda was called with; this class has the one branch)
 */
class PlayModeButtonListener(private val activity: PlayerActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val intent = Intent(activity, CarModeActivity::class.java)
        // CarModeActivity gets the current albumProgram under "key_data", whatever value it holds
        // right now.
        intent.putExtra("key_data", activity.viewModel.albumProgram.value)
        activity.startActivity(intent)
    }
}
