/*
 * Calls selectRange on a DownloadSelectFragment with the clicked position first and the view
 * model's selectedEnd value second; kind is not read here.
 */
package androidx.room

import com.md.fm.feature.album.fragment.DownloadSelectFragment

final class RoomFunctionE(val target: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val downloadSelectFragment = target as DownloadSelectFragment
        val position = p1 as Int
        // An unset selectedEnd counts as 0.
        val type = downloadSelectFragment.viewModel.selectedEnd.value ?: 0
        downloadSelectFragment.selectRange(position, type)
        return Unit
    }
}
