package com.md.fm.feature.account.dialog

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import com.google.android.datatransport.Priority
import com.md.fm.core.common.getAppContext
import com.md.fm.core.common.util.CropParams
import com.md.fm.core.common.util.FileUtils

class AvatarResultCallback(val primary: Any, val secondary: Any) : ActivityResultCallback<Pair<Boolean, Uri?>>,
    p1.n_2.a_2<SQLiteDatabase, Any> {

    /**
     * 加载一批事件：先取当前优先级，不足时用其他优先级补齐，再附上 event_metadata 中的元数据
     */
    override fun apply(database: SQLiteDatabase): Any {
        val store = primary as p1.n_2
        val transportContext = secondary as j1.j_2
        val config = store.d
        val events = store.v(database, transportContext, config.c())
        for (priority in Priority.values()) {
            if (priority != transportContext.c) {
                val remaining = config.c() - events.size
                if (remaining <= 0) {
                    break
                }
                val builder = j1.r_2.a()
                builder.b(transportContext.b())
                if (priority == null) {
                    throw NullPointerException("Null priority")
                }
                builder.c = priority
                builder.b = transportContext.c()
                events.addAll(store.v(database, builder.a(), remaining))
            }
        }
        val metadataById = HashMap<Long, MutableSet<p1.n_2.b>>()
        val selection = StringBuilder("event_id IN (")
        for (i in 0 until events.size) {
            selection.append((events[i] as p1.f).b())
            if (i < events.size - 1) {
                selection.append(',')
            }
        }
        selection.append(')')
        val cursor: Cursor = database.query(
            "event_metadata", arrayOf("event_id", "name", "value"), selection.toString(),
            null, null, null, null
        )
        try {
            while (cursor.moveToNext()) {
                val eventId = cursor.getLong(0)
                var metadata = metadataById[eventId]
                if (metadata == null) {
                    metadata = HashSet()
                    metadataById[eventId] = metadata
                }
                metadata.add(p1.n_2.b(cursor.getString(1), cursor.getString(2)))
            }
        } finally {
            cursor.close()
        }
        val iterator = events.listIterator()
        while (iterator.hasNext()) {
            val event = iterator.next() as p1.f
            if (!metadataById.containsKey(event.b())) {
                continue
            }
            val eventBuilder = event.a().i()
            for (entry in metadataById[event.b()]!!) {
                eventBuilder.a(entry.a, entry.b)
            }
            iterator.set(p1.b(event.b(), event.c(), eventBuilder.b()))
        }
        return events
    }

    /**
     * 回调结果
     * @param result 返回的结果 Pair包括bool值和Uri
     * 需要裁剪时打开裁剪的页面，否则交给 FileUtils 处理后退出
     */
    override fun onActivityResult(result: Pair<Boolean, Uri?>) {
        val launcher = primary as ActivityResultLauncher<CropParams>
        val dialog = secondary as AccountAvatarDialog
        val needCrop = result.first
        val uri = result.second
        if (needCrop && uri != null) {
            launcher.launch(CropParams(showCircleLayer = true, uri = uri))
        } else {
            FileUtils.deleter.deleteUri(getAppContext(), uri)
            dialog.dismiss()
        }
    }
}
