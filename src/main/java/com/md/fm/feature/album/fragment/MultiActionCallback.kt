/*
 * Runs one of three callbacks picked by type. Type 0 offers a mobile-traffic sheet from
 * AlbumProgramSheetFragment when the Boolean is true. Type 1 passes a Boolean to
 * ChannelManageActivity's select icon. Any other type loads a list into ConsumeDetailDialog's
 * adapter.
 */
package com.md.fm.feature.album.fragment

import android.os.Bundle
import com.md.fm.feature.account.activity.DownloadRemoveCallback
import com.md.fm.feature.discovery.activity.ChannelManageActivity
import com.md.fm.feature.wallet.dialog.ConsumeDetailDialog

/**
 * 多动作回调适配器
 *
 * 用于通过一个唯一的 lambda 函数承载多个不同上下文的回调逻辑。
 *
 * @param target 回调的目标实体对象（如 Activity, Fragment 或数据实体）
 * @param type 动作类型标识码，用于区分具体的执行分支
 */
class MultiActionCallback(
    val target: Any,
    val type: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> { // 移动网络下载弹窗
                val bindFragment = target as AlbumProgramSheetFragment
                val isReceipt = value as Boolean
                // Returns without effect when the fragment is detached, since the sheet needs the
                // activity's fragment manager.
                val activity = bindFragment.activity ?: return

                if (isReceipt) {

                    val callback = DownloadRemoveCallback(bindFragment, 2)
                    val mobileTrafficTipSheet = MobileTrafficAlertFragment()
                    mobileTrafficTipSheet.arguments = Bundle().apply {
                        putBoolean("is_online_play", false)
                    }

                    // The observer is added before showSheet so it sees the sheet's lifecycle from
                    // its start.
                    mobileTrafficTipSheet.lifecycle.addObserver(
                        MobileTrafficAlertFragmentCompanionShowClosure(callback, mobileTrafficTipSheet)
                    )
                    mobileTrafficTipSheet.showSheet(activity.supportFragmentManager)
                }
            }

            1 -> { // 频道管理 - 状态回调
                val activity = target as ChannelManageActivity
                val isChecked = value as Boolean
                activity.updateSelectIcon(isChecked)
            }

            else -> { // 消费明细列表更新
                val bindFragment = target as ConsumeDetailDialog
                // A null list returns early and leaves the adapter's current rows.
                val list = value as List<*>? ?: return
                bindFragment.mAdapter.setList(list)
            }
        }
    }
}
