/*
 * Wraps two one-argument actions picked by kind. Kind 0 passes a RawWorkInfoDao_Impl and a HashMap
 * to fetchWorkTagRelationship and returns its result. Any other kind calls selectRange on a
 * DownloadSelectFragment with selectedStart first and the clicked position second.
 */
package androidx.work.impl.model

import com.md.fm.feature.album.fragment.DownloadSelectFragment
import java.util.HashMap

final class BatchDownloadItemClickListener(val target: Any, val kind: Int) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // 使用 RawWorkInfoDao_Impl 的静态方法执行 lambda
                val rawWorkInfoDao = target as RawWorkInfoDao_Impl
                val map = p1 as HashMap<*, *>
                RawWorkInfoDao_Impl.fetchWorkTagRelationship(rawWorkInfoDao, map)
            }
            else -> {
                val downloadSelectFragment = target as DownloadSelectFragment
                val position = p1 as Int
                // An unset selectedStart counts as 0, and the argument order is the reverse of the
                // one RoomFunctionE uses.
                val type = downloadSelectFragment.getViewModel().selectedStart.value ?: 0
                downloadSelectFragment.selectRange(type, position)
                Unit
            }
        }
    }
}
