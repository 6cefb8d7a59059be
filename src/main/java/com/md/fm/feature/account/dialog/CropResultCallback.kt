/*
 * Handles two events for the fragment it wraps: soft keyboard height changes toggle a mask view,
 * and an image crop result either publishes the cropped Uri to the account view model or reports
 * failure. The host dialog is dismissed after every crop result, whatever its outcome.
 */
package com.md.fm.feature.account.dialog

import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.KeyboardUtils
import com.md.fm.core.common.getAppContext
import com.md.fm.core.common.ext.log
import com.md.fm.core.common.util.FileUtils
import com.md.fm.core.ui.ext.showToastById
import com.md.fm.feature.account.R
import com.md.fm.feature.account.viewmodel.AccountInfoViewModel
import com.md.fm.feature.discovery.fragment.SearchingFragment

class CropResultCallback(private val fragment: Fragment) : ActivityResultCallback<Any>, KeyboardUtils.OnSoftInputChangedListener {
    /**
     * A height above zero counts as the keyboard being shown, and the mask is visible only while
     * it is; a height of 0 hides it.
     */
    override fun onSoftInputChanged(height: Int) {
        (fragment as SearchingFragment).isInputShown = height > 0
        fragment.requireBinding().maskView.visibility = if (!fragment.isInputShown) View.GONE else View.VISIBLE
    }

    override fun onActivityResult(input: Any) {
        val accountAvatarDialog = fragment as AccountAvatarDialog
        val result = input as Pair<Boolean, Uri?>
        log("cropResult, result: $result")
        // On success a null Uri posts a failure message instead of updating the avatar; on failure
        // the returned Uri, which may be null, is handed to the deleter.
        if (result.first) {
            val viewModel = accountAvatarDialog.viewModelDelegate.value as AccountInfoViewModel
            val uri = result.second
            if (uri != null) {
                viewModel.mutableAvatarUri.value = uri
            }
            if (uri == null) {
                viewModel.sharedLiveData.value = "获取照片失败，请重新选择照片！"
            }
        } else {
            showToastById(R.string.ucrop_error)
            FileUtils.deleter.deleteUri(getAppContext(), result.second)
        }
        accountAvatarDialog.dismiss()
    }
}
