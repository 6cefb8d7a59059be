/*
 * Acts as a one-argument callback whose work is picked by type. Type 0 refreshes the email login
 * fragment's submit button, type 1 copies the current album's image, name and id into the given
 * Intent, and any other type applies a chosen list position on the report screen.
 */
package com.md.fm.feature.account.fragment

import android.content.Intent
import com.md.fm.feature.album.activity.DetailActivity
import com.md.fm.feature.album.activity.ReportCommentActivity

class CaseDispatcher(val target: Any, val type: Int) : Function1<Any?, Unit> {
    override fun invoke(p: Any?) {
        when (type) {
            0 -> (target as EmailLoginFragment).updateSubmitButton()
            1 -> {
                val activity = target as DetailActivity
                val intent: Intent = p as Intent
                intent.putExtra("image_url", activity.viewModel.albumDetailLiveData.value?.img)
                intent.putExtra("title", activity.viewModel.albumDetailLiveData.value?.name)
                intent.putExtra("album_id", activity.viewModel.albumDetailLiveData.value?.id)
            }
            else -> {
                // The target must match the type's class, or the cast throws.
                val activity = target as ReportCommentActivity
                val position = p as Int?
                activity.mAdapter.selectedIndex = position!!
                activity.mAdapter.notifyDataSetChanged()
                // Position -1 means nothing is selected, so saving stays disabled.
                activity.contentBinding.btnSave.isEnabled = position != -1
            }
        }
    }
}
