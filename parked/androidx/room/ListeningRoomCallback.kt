package androidx.room

import androidx.sqlite.db.SupportSQLiteDatabase
import com.md.fm.core.data.model.bean.MyListenProgram
import com.md.fm.core.ui.ext.applyDimension
import com.md.fm.feature.account.R
import com.md.fm.feature.account.activity.LoginActivity
import com.md.fm.feature.album.activity.ListeningActivity
import com.md.fm.feature.album.fragment.ListeningFragment
import holder.TaskHolder

final class ListeningRoomCallback(val target: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // 使用 RoomDatabase 的静态方法执行 lambda
                val roomDatabase = target as RoomDatabase
                val openHelper = p1 as SupportSQLiteDatabase
                RoomDatabase.runWithDatabase(roomDatabase, openHelper)
            }
            1 -> {
                val loginActivity = target as LoginActivity
                val isEmail = p1 as Boolean
                val currentTab = loginActivity.contentBinding.viewPager.currentItem

                // 根据选项切换页面
                if (isEmail && currentTab != 0) {
                    loginActivity.contentBinding.viewPager.setCurrentItem(0, true)
                    loginActivity.switchTabs(
                        loginActivity.contentBinding.tvEmailLogin,
                        loginActivity.contentBinding.tvPhoneLogin,
                        R.anim.toogle_login_phone
                    )
                } else if (!isEmail && currentTab != 1) {
                    loginActivity.contentBinding.viewPager.setCurrentItem(1, true)
                    loginActivity.switchTabs(
                        loginActivity.contentBinding.tvPhoneLogin,
                        loginActivity.contentBinding.tvEmailLogin,
                        R.anim.toogle_login_email
                    )
                }
                Unit
            }
            2 -> {
                val listeningActivity = target as ListeningActivity
                val data = p1 as List<MyListenProgram>?
                data?.let { dataSet ->
                    for (program in dataSet) {
                        val index = listeningActivity.mAdapter.data.indexOf(program)
                        if (index != -1) {
                            listeningActivity.mAdapter.removeAt(index)
                        }
                    }
                }
                // 更新渲染
                listeningActivity.initializerLazy.value.sections = listeningActivity.mAdapter.data
                Unit
            }
            3 -> {
                val listeningFragment = target as ListeningFragment
                val offset = p1 as Int
                listeningFragment.getBinding2().headerLayout.translationY = -offset.toFloat()
                listeningFragment.getBinding2().topBar.alpha = offset.toFloat() / applyDimension(
                    200f, 1
                )
                Unit
            }
            else -> {
                val taskHolder = target as TaskHolder
                val i = p1 as Int
                "${taskHolder.names[i]}: ${taskHolder.items[i].getName()}"
            }
        }
    }
}
