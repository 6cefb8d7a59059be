package com.google.android.exoplayer2

import androidx.activity.result.ActivityResultCallback
import com.md.fm.feature.album.fragment.BatchPurchaseFragment
import event.EventDispatcher

/**
 * 事件回调把 n2_2.k() 的结果分发给播放器监听器；批量购买结果为成功时调用 initData()。
 */
class v0_2(@JvmField val target: Any) :
    EventDispatcher.Event, ActivityResultCallback<Any> {

    override fun invoke(p1: Any?) {
        val info = target as n2_2
        (p1 as p2_2.c_2).g0(info.k())
    }

    override fun onActivityResult(result: Any) {
        (target as BatchPurchaseFragment).run {
            if (result as Boolean) initData()
        }
    }
}
