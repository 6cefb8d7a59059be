/*
 * Routes one observed value to one of four screens, picked by the branch number: a send-code
 * result starts the countdown on the phone login screen, a list of downloading programs refreshes
 * the download queue, a single program's progress is merged into a per-id map, and a channel list
 * fills the channel manager and enables drag reordering. Each branch casts the target and the
 * value to the types it expects.
 */
package com.md.fm.feature.account.fragment

import androidx.recyclerview.widget.ItemTouchHelper
import com.md.fm.core.data.db.table.DownloadAlbumProgramEntity
import com.md.fm.core.data.model.bean.HomeChannelBean
import com.md.fm.core.ui.ext.notifyAdapterChanged
import com.md.fm.feature.account.databinding.FragmentPhoneLoginBinding
import com.md.fm.feature.album.activity.DownloadingActivity
import com.md.fm.feature.album.fragment.AlbumProgramSheetFragment
import com.md.fm.feature.discovery.activity.ChannelManageActivity
import com.md.fm.feature.discovery.widget.ChannelItemTouchCallBack
import com.md.fm.feature.account.widget.CodeCountDownTimer
import kotlin.Unit
import kotlin.jvm.functions.Function1

class ChannelLoadCallback(private val target: Any, private val branch: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                target as PhoneLoginFragment
                if (p1 as Boolean) {
                    // Cancelling first keeps only one timer running on the send-code button when a
                    // code is requested again.
                    target.countDownTimer?.cancel()
                    target.countDownTimer = CodeCountDownTimer((target.binding as FragmentPhoneLoginBinding).codeInput.sendCodeButton)
                    target.countDownTimer!!.start()
                }
            }

            1 -> {
                target as DownloadingActivity
                val blockExecution = p1 as List<DownloadAlbumProgramEntity>
                target.mAdapter.setList(blockExecution)
                target.mAdapter.notifyAdapterChanged()
                // 0 while any program is still downloading (status 2), otherwise 1
                target.viewModel.mutableState.value = if (target.viewModel.downloads.value?.firstOrNull { i -> i.downloadStatus == DownloadAlbumProgramEntity.DOWNLOAD_ING } != null) 0
                else 1
                // Delete-all is disabled when the list is empty.
                target.contentBinding.tvDeleteAll.isEnabled = blockExecution.isNotEmpty()
            }

            2 -> {
                target as AlbumProgramSheetFragment
                p1 as DownloadAlbumProgramEntity?
                p1?.let {
                    val map = target.viewModel.mutableDownloadInfo.value
                        ?: hashMapOf()
                    map[p1.id] = p1
                    target.viewModel.mutableDownloadInfo.value = map
                }
            }

            else -> {
                target as ChannelManageActivity
                val channelBeans = p1 as List<HomeChannelBean>?
                channelBeans?.find { i -> i.name == "推荐" }?.type = 1
                target.channelAdapter.setList(channelBeans)
                // A new ItemTouchHelper is built on every delivery and attached to the recycler
                // view.
                target.itemTouchHelper = ItemTouchHelper(ChannelItemTouchCallBack(target.channelAdapter))
                target.itemTouchHelper.attachToRecyclerView(target.contentBinding.recyclerView)
            }
        }
    }
}
