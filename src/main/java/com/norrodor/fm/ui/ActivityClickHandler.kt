/*
 * The mode chooses which activity type the click expects. The activity passed in must match the
 * cast for that mode, or the click throws.
 */
package com.norrodor.fm.ui

import android.os.Bundle
import android.view.View
import com.md.fm.core.ui.base.BaseActivity
import com.md.fm.feature.album.activity.DetailActivity
import com.md.fm.feature.album.activity.ReportUserActivity
import com.md.fm.feature.album.fragment.AlbumCommentSheetFragment
import com.md.fm.core.common.route.openLogin

/**
 * 按 mode 分发的点击事件：0 进入登录页，1 弹出评论面板，其余关闭举报页。
 */
class ActivityClickHandler(@JvmField val activity: BaseActivity, @JvmField val mode: Int) : View.OnClickListener {
    override fun onClick(p0: View?) {
        when (mode) {
            0 -> {
                val activity = activity as PrivacyPolicyActivity
                // Login is opened before the privacy screen finishes, so the privacy page is not
                // left in the back stack behind login.
                openLogin(activity, null)
                activity.finish()
            }

            1 -> {
                val activity = activity as DetailActivity
                AlbumCommentSheetFragment().apply {
                    arguments = Bundle().apply { putInt("album_id", activity.viewModel.albumId) }
                }.showSheet(activity.supportFragmentManager)
            }

            else -> {
                val activity = activity as ReportUserActivity
                activity.viewModel
                activity.finish()
            }
        }
    }
}
