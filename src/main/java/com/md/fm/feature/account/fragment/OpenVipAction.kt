/*
 * Kind 0 opens the VIP purchase screen from the mine page. Any other kind expects the target to be
 * a list whose first element is a KType, and returns that type's classifier.
 */
package com.md.fm.feature.account.fragment

import android.content.Intent
import com.md.fm.feature.wallet.activity.OpenVipActivity
import kotlin.reflect.KType

class OpenVipAction(val target: Any, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // 打开VIP界面
                val context = (target as MineFragment).getAppActivity()
                Intent(context, OpenVipActivity::class.java).run {
                    context.startActivity(this)
                }
                return Unit
            }
            else -> return ((target as ArrayList<*>)[0] as KType).classifier
        }
    }
}
