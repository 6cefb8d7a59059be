package androidx.room

import androidx.sqlite.SQLiteConnection
import androidx.work.impl.model.RawWorkInfoDao_Impl
import com.md.fm.feature.album.fragment.DownloadSelectFragment
import java.util.HashMap
import java.util.concurrent.Callable

final class RoomFunctionE(val target: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // 使用CoroutinesRoom.Companion的静态方法成员执行lambda
                CoroutinesRoom.Companion.callOnConnection(target as Callable<*>, p1 as SQLiteConnection)
            }
            1 -> {
                // 使用RawWorkInfoDao_Impl的静态方法成员执行lambda
                val rawWorkInfoDao = target as RawWorkInfoDao_Impl
                val map = p1 as HashMap<*, *>
                RawWorkInfoDao_Impl.fetchWorkProgressRelationship(rawWorkInfoDao, map)
            }
            else -> {
                val downloadSelectFragment = target as DownloadSelectFragment
                val position = p1 as Int
                val type = downloadSelectFragment.viewModel.selectedEnd.value ?: 0
                downloadSelectFragment.selectRange(position, type)
                Unit
            }
        }
    }
}
