/*
 * Reacts to a value chosen by kind: it cancels the reset-password countdown, clears the phone
 * login's sending flag on an error, fills the play-end recommendations, swaps the home header
 * background by whether the view is at the top, or hides a fragment's loading view.
 */
package com.md.fm.feature.account.activity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.md.fm.core.common.network.AppException
import com.md.fm.core.data.model.bean.AlbumRecommendResultBean
import com.md.fm.core.ui.R
import com.md.fm.core.ui.ext.getDrawable
import com.md.fm.core.ui.fragment.BaseVmFragment
import com.md.fm.feature.account.viewmodel.PhoneLoginViewModel
import com.md.fm.feature.album.fragment.PlayEndRecommendSheetFragment
import com.md.fm.feature.discovery.databinding.FragmentHomeBinding
import com.md.fm.feature.discovery.fragment.HomeFragment
import java.io.IOException

class MultiActionCallback(val target: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(v: Any?) {
        when (kind) {
            0 -> (target as ResetPwdEmailActivity).cancelCountDown()
            // The flag is reset through the private property at the end of this file.
            1 -> { val m = target as PhoneLoginViewModel; val e = v as AppException; m.isSendingCode = false }
            2 -> { val f = target as PlayEndRecommendSheetFragment; val bean = v as AlbumRecommendResultBean; f.adapter?.setList(bean.recAlbums) }
            // true gives the gradient drawable, false a plain white background.
            3 -> { val f = target as HomeFragment; val top = v as Boolean; (f.binding as FragmentHomeBinding).topViewBg.background = if (top) getDrawable(R.drawable.gradient_ffe9e1_ffffff) else ColorDrawable(Color.WHITE) }
            else -> { val f = target as BaseVmFragment<*>; val visible = v as Boolean; f.hideLoading() }
        }
    }
}

/**
 * Private property that reads and writes the view model's sendingCode.
 */
private var PhoneLoginViewModel.isSendingCode: Boolean
    get() = sendingCode
    set(value) {
        sendingCode = value
    }
