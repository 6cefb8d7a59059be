/*
 * Shows the user's channels in a grid and switches the screen between viewing and editing. The
 * view model's LiveData drive the screen: a save result closes it, and an edit state sets the
 * title text, the edit-button text and icon, and the adapter's edit flag. The edit button either
 * saves the adapter's current order or asks the view model to enter editing. A long press on an
 * item starts a drag through the item touch helper.
 */
package com.md.fm.feature.discovery.activity

import com.md.fm.feature.account.activity.DispatchClickListener
import com.md.fm.feature.account.fragment.ChannelLoadCallback
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import com.md.fm.core.common.widget.GridItemDecoration
import com.md.fm.core.ui.R
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.feature.discovery.adapter.ChannelManageAdapter
import com.md.fm.feature.discovery.databinding.ActivityChannelManageBinding
import com.md.fm.feature.discovery.viewmodel.ChannelManageViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

/**
 * 频道管理界面
 */
@AndroidEntryPoint
class ChannelManageActivity : Hilt_ChannelManageActivity() {

    /**
     * The long-click handler reads this to start a drag. It must be assigned before the first long
     * press, because reading an unassigned lateinit property throws.
     */
    lateinit var itemTouchHelper: ItemTouchHelper

    override val contentBinding: ActivityChannelManageBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityChannelManageBinding.inflate(layoutInflater) }

    override val viewModel: ChannelManageViewModel by viewModels()

    @Inject
    lateinit var channelAdapter: ChannelManageAdapter

    override fun initView() {
        viewModel.run {
            // The screen closes only when a save reports true. A false value is ignored.
            saveSuccessLiveData.observe(this@ChannelManageActivity) { if (it) finish() }
            isCustomizedLiveData.observe(this@ChannelManageActivity) { updateSelectIcon(it) }
            channelListLiveData.observe(this@ChannelManageActivity) { ChannelLoadCallback(this@ChannelManageActivity, 3).invoke(it) }
            editStateLiveData.observe(this@ChannelManageActivity) {
                contentBinding.tvTitle.setText(it.titleRes)
                contentBinding.tvEdit.setText(it.subtitleRes)
                // A null icon becomes resource 0, which clears the left drawable.
                contentBinding.tvEdit.setCompoundDrawablesWithIntrinsicBounds(it.selectedIconRes ?: 0, 0, 0, 0)
                // Edit mode is inferred from the icon: a null icon means editing. The whole
                // adapter is rebound so every item redraws in the new mode.
                channelAdapter.isEdit = it.selectedIconRes == null
                channelAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * 非编辑状态下，更新标题上的选择图标
     */
    fun updateSelectIcon(isCustomized: Boolean) {
        // While editing, the title icon is left as it is, so a customized flag that arrives during
        // editing changes nothing.
        if (channelAdapter.isEdit) return
        // For example, isCustomized = true shows setting_unselect, and false shows setting_select.
        val resId = if (isCustomized) R.drawable.setting_unselect else R.drawable.setting_select
        contentBinding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(com.md.fm.core.ui.ext.getDrawable(resId), null, null, null)
    }

    override fun initObservers() {
        setTitleRes(com.md.fm.feature.discovery.R.string.channel_title)
    }

    override fun initParams(bundle: Bundle?) {
        contentBinding.recyclerView.run {
            adapter = channelAdapter
            GridItemDecoration.Builder().run {
                // This gives 16dp gaps both horizontally and vertically between cells, with no
                // spacing on the outer edges.
                dividerHeight = 16.dpToPx()
                dividerWidth = 16.dpToPx()
                excludeEdges = true
                build()
            }.attachToRecyclerView(this)
        }

        contentBinding.run {
            // The same button toggles behavior. While editing, it saves the adapter's current data
            // order; otherwise it asks the view model to enter edit mode.
            tvEdit.setOnClickListener { if (channelAdapter.isEdit) viewModel.saveSortedChannels(channelAdapter.data) else viewModel.editChangeChannel() }
            tvTitle.setOnClickListener(DispatchClickListener(this@ChannelManageActivity, 2))
            channelAdapter.setOnItemLongClickListener { _, _, position ->
                contentBinding.recyclerView.findViewHolderForAdapterPosition(position)?.let {
                    itemTouchHelper.startDrag(it)
                }
                // Returning false leaves the long click unconsumed.
                false
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
