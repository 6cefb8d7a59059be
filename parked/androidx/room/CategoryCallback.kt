/*
 * Wraps two one-argument actions as one function type, picked by kind. Kind 0 casts target to
 * RoomConnectionManager and p1 to SupportSQLiteDatabase, passes both to configureDatabase and
 * returns its result. Any other kind writes a string into a CategoryFragment's search field.
 */
package androidx.room

import androidx.sqlite.db.SupportSQLiteDatabase
import com.md.fm.feature.discovery.databinding.FragmentCategoryBinding
import com.md.fm.feature.discovery.fragment.CategoryFragment

final class CategoryCallback(val target: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // 使用 RoomConnectionManager 的静态方法执行 lambda
                val roomConnectionManager = target as RoomConnectionManager
                val openHelper = p1 as SupportSQLiteDatabase
                RoomConnectionManager.configureDatabase(roomConnectionManager, openHelper)
            }
            else -> {
                val categoryFragment = target as CategoryFragment
                val name = p1 as String?
                if (name != null) {
                    val binding = categoryFragment.binding as FragmentCategoryBinding
                    binding.tvSearch.setText(name)
                }
                Unit
            }
        }
    }
}
