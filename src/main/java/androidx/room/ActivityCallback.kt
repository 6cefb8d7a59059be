/*
 * Dispatches four one-argument callbacks on kind. Kind 0 initialises a RoomDatabase and returns
 * its openHelper. Kind 1 opens login in email mode, and kind 2 hands a map to the shared category
 * view model. The last branch dismisses the shared loading dialog.
 */
package androidx.room

import com.md.fm.core.ui.fragment.BaseBottomSheetVmFragment
import com.md.fm.feature.account.activity.ResetPwdEmailActivity
import com.md.fm.feature.discovery.fragment.CategorySecondaryFragment
import com.md.fm.feature.discovery.fragment.categoryId
import com.md.fm.core.ui.ext.LoadingDialog
import com.md.fm.core.common.route.openLogin

final class ActivityCallback(val target: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // 使用 RoomDatabase 的静态方法执行 lambda
                val roomDatabase = target as RoomDatabase
                val config = p1 as DatabaseConfiguration
                // apply runs init before openHelper is read, so the helper returned is the one of
                // the database just configured with config.
                roomDatabase.apply { init(config) }.openHelper
            }
            1 -> {
                val resetPwdEmailActivity = target as ResetPwdEmailActivity
                val hasEmail = p1 as Boolean
                if (hasEmail) {
                    openLogin(resetPwdEmailActivity, "email")
                }
                Unit
            }
            2 -> {
                val categorySecondaryFragment = target as CategorySecondaryFragment
                val list = p1 as Map<*, *>?

                if (categorySecondaryFragment.getSharedViewModel().currentCategoryId == categorySecondaryFragment.getCategory().categoryId) {
                    categorySecondaryFragment.getRefreshLayout()?.finishRefresh(true)
                    categorySecondaryFragment.getRefreshLayout()?.setNoMoreData(false)
                    categorySecondaryFragment.getSharedViewModel().loadData(list, 0)
                }
                Unit
            }
            else -> {
                val viewModel = target as BaseBottomSheetVmFragment<*>
                val success = p1 as Boolean?

                LoadingDialog.loadingDialog?.dismiss()
                // Clearing the shared reference after dismissing means a second call finds null,
                // and the safe call above then does nothing.
                LoadingDialog.loadingDialog = null
                Unit
            }
        }
    }
}
