/*
 * One click listener serves two screens, chosen by kind. Kind 0 runs MineFragmentAction on the
 * mine page only after the login check passes. Any other kind, on the album-disable dialog, spins
 * the refresh icon and reloads the recommendations.
 */
package com.md.fm.feature.account.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.md.fm.core.data.util.requireLogin
import com.md.fm.feature.album.databinding.DialogAlbumDisableBinding
import com.md.fm.feature.album.fragment.AlbumDisableFragment

class MineClickListener(
    val target: Fragment,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val fragment = target as MineFragment
                fragment.getAppActivity().requireLogin(fragment) { MineFragmentAction(fragment).invoke() }
            }
            else -> {
                val fragment = target as AlbumDisableFragment
                val dialogBinding = (fragment.binding as DialogAlbumDisableBinding)
                // rotationBy is relative, so each tap adds another full turn on top of the current
                // angle.
                dialogBinding.ivChange.animate().rotationBy(360f)
                fragment.viewModel.loadRecommendData()
            }
        }
    }
}
