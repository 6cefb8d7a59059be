/*
 * Single callback type whose kind selects both the target's expected class and the argument's
 * type, so a mismatched pair fails with a cast exception. Kind 0 continues playback on the
 * service, 1 updates quality selection in a download dialog, 2 fills an album header and list, and
 * 3 clears a purchasing flag. Any other kind toggles an activity's network error view.
 */
package com.md.fm.core.player.media

import com.md.fm.core.common.ext.LogUtils
import com.md.fm.core.common.network.AppException
import com.md.fm.core.data.model.bean.OffShelfAlbumBean
import com.md.fm.core.ui.activity.BaseVmActivity
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.feature.account.dialog.SelectQualityDialog
import com.md.fm.feature.album.activity.PurchasedAlbumDetailActivity
import com.md.fm.feature.album.viewmodel.DownloadPurchaseViewModel
import com.md.fm.core.common.util.glide.ImageLoader
import com.md.fm.core.common.network.NetworkUtils
import com.md.fm.core.ui.util.StateViewHelper

class PlayerActionHandler(val target: Any, val kind: Int) : Function1<Any?, Unit> {
	override fun invoke(p1: Any?) {
		when (kind) {
			0 -> {
				(target as MusicService)
				val it = p1 as Boolean
				LogUtils.debug("continue play: " + it)
				if (it) {
					// Single mode replays the current item. Otherwise the next index is used, and
					// a missing program there gives null, so nothing plays.
					val mediaId = when (PlayerManager.playSequence.value ?: PlaySequence.Normal) {
						is PlaySequence.Single -> PlayerManager.currentMediaId()
						else -> {
							val programId = PlayerManager.programIdAt(PlayerManager.currentIndex + 1)
							programId?.let {
								IdConverter.toMediaId(PlayerManager.currentAlbumId(), it)
							}
						}
					}
					if (mediaId != null) {
						target.musicServiceClient.transportControls.playFromMediaId(mediaId, null)
					}
				}
			}
			1 -> {
				target as SelectQualityDialog
				p1 as Int
				// Dialogs of any other type ignore the selection.
				if (target.type == "download") {
					target.qualityAdapter.selectedId = p1
					target.qualityAdapter.notifyDataSetChanged()
				}
			}
			2 -> {
				target as PurchasedAlbumDetailActivity
				p1 as OffShelfAlbumBean
				ImageLoader.load(target, p1.img, target.headerBinding.ivCover, 4, 8.dpToPx())
				target.headerBinding.tvName.text = p1.name
				target.mAdapter.setList(p1.programs)
			}
			3 -> {
				target as DownloadPurchaseViewModel
				p1 as AppException
				target.purchasing = false
			}
			else -> {
				target as BaseVmActivity
				val show = p1 as Boolean
				// The error view is shown only when the caller asks for it and the network is
				// unavailable.
				StateViewHelper.updateNetworkErrorView(target.binding.contentLayout, false, !NetworkUtils.isNetworkAvailable(target) && show, ActivityCallback(target))
			}
		}
	}
}
