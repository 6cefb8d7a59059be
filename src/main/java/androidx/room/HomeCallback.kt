/*
 * Dispatches five one-argument callbacks on kind. Kind 0 treats target as a block that takes a
 * SQLiteStatement, runs it on p1 and returns its result. The other kinds update a screen or view
 * model and return Unit. Kinds 1 and 2 never read p1.
 */
package androidx.room

import androidx.sqlite.SQLiteStatement
import com.md.fm.core.data.model.bean.HomeChannelBean
import com.md.fm.core.ui.fragment.BaseVmFragment
import com.md.fm.feature.account.activity.ResetPwdEmailActivity
import com.md.fm.feature.account.viewmodel.PhoneLoginViewModel
import com.md.fm.feature.discovery.fragment.HomeFragment

final class HomeCallback(val target: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // 使用 RoomRawQuery 的静态方法执行 lambda
                val block = target as (SQLiteStatement) -> Any?
                val statement = p1 as SQLiteStatement
                // The cast only checks that target is a one-argument function, because its
                // parameter types are erased; a wrong parameter type fails inside block.
                block(statement)
            }
            1 -> {
                val resetPwdEmailActivity = target as ResetPwdEmailActivity
                resetPwdEmailActivity.onCodeSent()
                Unit
            }
            2 -> {
                val phoneLoginViewModel = target as PhoneLoginViewModel
                phoneLoginViewModel.isCodeLoading = false
                Unit
            }
            3 -> {
                val homeFragment = target as HomeFragment

                val homeChannelBeans = p1 as List<HomeChannelBean>?

                homeFragment.homeAdapter?.apply {
                    // The channel list is replaced as a whole and the entire adapter is redrawn; a
                    // null homeAdapter skips both steps.
                    channels = homeChannelBeans
                    notifyDataSetChanged()
                }
                Unit
            }
            else -> {
                val vmFragment = target as BaseVmFragment<*>
                val msg = p1 as String

                // The message string goes straight to the fragment's onMessage handler.
                vmFragment.onMessage(msg)
                Unit
            }
        }
    }
}
