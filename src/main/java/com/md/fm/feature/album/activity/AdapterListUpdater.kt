/*
 * Replaces the download detail adapter's list with a result list of download program entities. A
 * null result is passed through to setList.
 */
package com.md.fm.feature.album.activity

import com.md.fm.core.data.db.table.DownloadAlbumProgramEntity

class AdapterListUpdater(private val activity: DownloadDetailManageActivity) :
    (Any?) -> Unit {

    override fun invoke(result: Any?) {
        activity.mAdapter.setList(result as List<DownloadAlbumProgramEntity>?)
    }

}
