/*
 * Wraps two one-argument actions picked by kind. Kind 0 hands a WorkSpecDao_Impl and a HashMap to
 * fetchWorkProgressRelationship and returns its result. Any other kind clears an
 * EmailRegisterViewModel's isRegisterLoading flag when it receives an AppException.
 */
package androidx.work.impl.model

import com.md.fm.core.common.network.AppException
import com.md.fm.feature.account.viewmodel.EmailRegisterViewModel
import java.util.HashMap

final class PrivacyCheckListener(val target: Any, val kind: Int) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // 使用 WorkSpecDao_Impl 的静态方法执行 lambda
                val workSpecDao = target as WorkSpecDao_Impl
                val map = p1 as HashMap<*, *>
                WorkSpecDao_Impl.fetchWorkProgressRelationship(workSpecDao, map)
            }
            else -> {
                val emailRegisterViewModel = target as EmailRegisterViewModel
                val e = p1 as AppException
                // 重置loading
                emailRegisterViewModel.isRegisterLoading = false
                Unit
            }
        }
    }
}
