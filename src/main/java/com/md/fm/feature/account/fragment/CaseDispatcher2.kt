/*
 * Acts as a one-argument callback picked by type: 0 refreshes the email login fragment's submit
 * button, and any other value adds the album id, name and image from the detail screen's current
 * data to the given Intent.
 */
package com.md.fm.feature.account.fragment

import android.content.Intent
import com.md.fm.feature.album.activity.DetailActivity

class CaseDispatcher2(val target: Any, val type: Int) : Function1<Any?, Unit> {
    override fun invoke(p: Any?) {
        when (type) {
            0 -> (target as EmailLoginFragment).updateSubmitButton()
            else -> {
                val activity = target as DetailActivity
                val intent: Intent = p as Intent
                intent.putExtra("album_id", activity.viewModel.albumDetailLiveData.value?.id)
                intent.putExtra("album_name", activity.viewModel.albumDetailLiveData.value?.name)
                intent.putExtra("album_img", activity.viewModel.albumDetailLiveData.value?.img)
            }
        }
    }
}
