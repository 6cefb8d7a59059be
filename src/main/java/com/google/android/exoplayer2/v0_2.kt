/*
 * Reloads BatchPurchaseFragment through initData only when the activity result is true; a
 * non-Boolean result makes the cast throw.
 */
package com.google.android.exoplayer2

import androidx.activity.result.ActivityResultCallback
import com.md.fm.feature.album.fragment.BatchPurchaseFragment

/**
 * 事件回调把 n2_2.k() 的结果分发给播放器监听器；批量购买结果为成功时调用 initData()。
 */
class v0_2(@JvmField val target: Any) : ActivityResultCallback<Any> {

    override fun onActivityResult(result: Any) {
        (target as BatchPurchaseFragment).run {
            if (result as Boolean) initData()
        }
    }
}
