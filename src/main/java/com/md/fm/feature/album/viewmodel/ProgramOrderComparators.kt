package com.md.fm.feature.album.viewmodel

import com.md.fm.core.data.db.table.DownloadAlbumProgramEntity

/** Downloaded programs in positive sequence: oldest program first (by the program's creation time). */
class AscendingOrderComparator : Comparator<DownloadAlbumProgramEntity> {
    /**
     * Equal timestamps compare as 0, so ties keep their input order under a stable sort such as
     * sortedWith.
     */
    override fun compare(a: DownloadAlbumProgramEntity, b: DownloadAlbumProgramEntity): Int =
        a.programCreateTimestamp.compareTo(b.programCreateTimestamp)
}

/** Downloaded programs in reverse order: newest program first. */
class DescendingOrderComparator : Comparator<DownloadAlbumProgramEntity> {
    /**
     * The arguments are swapped instead of negating the result.
     */
    override fun compare(a: DownloadAlbumProgramEntity, b: DownloadAlbumProgramEntity): Int =
        b.programCreateTimestamp.compareTo(a.programCreateTimestamp)
}
