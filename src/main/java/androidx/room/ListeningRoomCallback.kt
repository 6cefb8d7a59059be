/*
 * Dispatches one-argument callbacks for kind 1, kind 2 and any other value; kind 0 has no branch
 * of its own and falls to the last one. Kind 1 switches the login pager between its email and
 * phone tabs. Kind 2 removes programs from the listening adapter and refreshes its sections.
 */
package androidx.room

import com.md.fm.core.data.model.bean.MyListenProgram
import com.md.fm.core.ui.ext.applyDimension
import com.md.fm.feature.account.R
import com.md.fm.feature.account.activity.LoginActivity
import com.md.fm.feature.album.activity.ListeningActivity
import com.md.fm.feature.album.fragment.ListeningFragment

final class ListeningRoomCallback(val target: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            1 -> {
                val loginActivity = target as LoginActivity
                val isEmail = p1 as Boolean
                val currentTab = loginActivity.contentBinding.viewPager.currentItem

                // 根据选项切换页面
                if (isEmail && currentTab != 0) {
                    loginActivity.contentBinding.viewPager.setCurrentItem(0, true)
                    // The view of the tab being selected is passed first, the other tab's view
                    // second.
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
                        // indexOf matches by equality and removes the first match for each
                        // program; programs not found in the adapter are skipped.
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
            else -> {
                val listeningFragment = target as ListeningFragment
                val offset = p1 as Int
                Unit
            }
        }
    }
}
