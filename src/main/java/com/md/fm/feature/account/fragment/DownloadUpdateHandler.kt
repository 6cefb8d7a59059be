/*
 * Two callbacks share this class, chosen by kind. Kind 0 refreshes the phone-login submit button,
 * and requires the value to be a String. Any other kind merges a download entity into the
 * downloading list and then updates the delete-all button. The target is cast to the screen that
 * the kind expects, so a wrong target and kind pair throws ClassCastException.
 */
package com.md.fm.feature.account.fragment

import com.md.fm.core.data.db.table.DownloadAlbumProgramEntity
import com.md.fm.feature.album.activity.DownloadingActivity

class DownloadUpdateHandler(val target: Any, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val fragment = target as PhoneLoginFragment
                val value = value as String
                fragment.updateSubmitButton()
                return Unit
            }
            else -> {
                val activity = target as DownloadingActivity
                val value = value as DownloadAlbumProgramEntity?
                val adapter = activity.mAdapter
                // A null entity skips the merge, but the delete-all button below is still
                // re-evaluated.
                if (value != null) {
                    // 按节目 id 和专辑 id 查找列表中已有的条目，没有则为 -1
                    adapter.data.indexOfFirst { data ->
                        data.id == value.id && data.albumId == value.albumId
                    }.let { index ->
                        if (index < 0) {
                            // An entity with no matching id and album id pair is appended,
                            // whatever its download status.
                            adapter.addData(value)
                        } else {
                            // For example, program 5 of album 2 is appended on its first update
                            // and replaced in place while it downloads. An update that carries
                            // DOWNLOAD_DONE removes it from the list.
                            if (value.downloadStatus == DownloadAlbumProgramEntity.DOWNLOAD_DONE) {
                                adapter.removeAt(index)
                            } else {
                                adapter.data[index] = value
                                adapter.notifyItemChanged(index)
                            }
                        }
                    }
                }
                activity.contentBinding.run {
                    // Delete-all is enabled only while at least one entry remains.
                    tvDeleteAll.isEnabled = adapter.data.isNotEmpty()
                }
                return Unit
            }
        }
    }
}
