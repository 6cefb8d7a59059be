/*
 * Dispatches four unrelated one-argument callbacks on kind, casting target and p1 to the types
 * each branch needs. Because the casts use `as`, a kind paired with the wrong target or argument
 * type throws ClassCastException. Only kind 0 returns a computed value; the other branches return
 * Unit.
 */
package androidx.work.impl.model

import androidx.activity.OnBackPressedCallback
import com.md.fm.core.common.network.AppException
import com.md.fm.feature.account.activity.LoginActivity
import com.md.fm.feature.account.viewmodel.EmailRegisterViewModel
import com.md.fm.feature.discovery.fragment.CategoryFragment
import com.md.fm.core.common.route.exitToMain
import java.util.HashMap
import app.model.CategoryEntity

final class ClickListener(val target: Any, val kind: Int) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // 使用 WorkSpecDao_Impl 的静态方法执行 lambda
                val workSpecDao = target as WorkSpecDao_Impl
                val map = p1 as HashMap<*, *>
                // Returns the DAO helper's result directly to the caller of invoke.
                WorkSpecDao_Impl.fetchWorkTagRelationship(workSpecDao, map)
            }
            1 -> {
                val loginActivity = target as LoginActivity
                val callback = p1 as OnBackPressedCallback
                // A back press on the login screen leads out through exitToMain, whatever the
                // callback's own state.
                exitToMain(loginActivity)
                Unit
            }
            2 -> {
                val emailRegisterViewModel = target as EmailRegisterViewModel
                val e = p1 as AppException
                // 重置loading
                emailRegisterViewModel.isCodeLoading = false
                Unit
            }
            else -> {
                val categoryFragment = target as CategoryFragment
                val data = p1 as List<CategoryEntity>?
                categoryFragment.categoryAdapter.setList(data)
                Unit
            }
        }
    }
}
