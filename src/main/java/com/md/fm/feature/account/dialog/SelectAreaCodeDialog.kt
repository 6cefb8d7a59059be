/*
 * Bottom dialog, 70% of screen height, listing phone area codes held in the activity-scoped
 * SelectAreaViewModel. initView builds the list adapter, divider, item click handler and letter
 * index bar. loadData feeds areaCodes into the UI through AreaCodeObserver and UiUpdateLambda, and
 * observeData hands selection state to UiStateLambda. Reading mAdapter before initView assigns it
 * throws, since it is lateinit.
 */
package com.md.fm.feature.account.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import com.md.fm.core.ui.R
import com.md.fm.core.ui.activity.BaseVmActivity
import com.md.fm.core.ui.ext.applyDimension
import com.md.fm.core.ui.ext.getColor
import com.md.fm.core.ui.ext.getScreenHeight
import com.md.fm.feature.account.adapter.PhoneAreaAdapter
import com.md.fm.feature.account.databinding.DialogSelectAreaBinding
import com.md.fm.feature.account.viewmodel.SelectAreaViewModel
import com.zyyoona7.itemdecoration.provider.LinearItemDecoration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectAreaCodeDialog: Hilt_SelectAreaCodeDialog<DialogSelectAreaBinding>() {

    lateinit var mAdapter: PhoneAreaAdapter
    private val viewModelDelegate: SelectAreaViewModel by activityViewModels()
    override val viewModel: SelectAreaViewModel get() {
        return viewModelDelegate
    }

    override fun observeData() {
        viewModel.observeSelection(this, UiStateLambda(this, 0))
    }

    override fun loadData() {
        // Observation is skipped entirely when the dialog has no context, that is, when it is not
        // attached.
        context?.let {
            viewModel.areaCodes.observe(this, AreaCodeObserver(UiUpdateLambda(this, 0)))
        }
    }

    override fun initView(view: View) {
        val recyclerView = binding.recyclerView

        mAdapter = PhoneAreaAdapter()
        recyclerView.adapter = mAdapter
        // The divider size is truncated by toInt, so a converted value of 1.5 becomes 1.
        val itemDecoration = LinearItemDecoration(LinearItemDecoration.Builder().apply {
            // 线的宽度和高度
            dividerSize = applyDimension(0.5f, 1).toInt()
            color(getColor(R.color.color_eeeeee))
        })
        recyclerView.removeItemDecoration(itemDecoration)
        recyclerView.addItemDecoration(itemDecoration)
        mAdapter.setOnItemClickListener(AreaCodeItemClickListener(this))
        // Only a BaseVmActivity host supplies titleBarMode; any other host, or none, gives 0,
        // which is passed to the index bar as its navigation bar height.
        val offsetY = (activity as? BaseVmActivity)?.titleBarMode ?: 0

        binding.sideIndexBar.apply {
            setNavigationBarHeight(offsetY)
            setIndexChangedListener(AreaLetterScrollAction(this@SelectAreaCodeDialog))
        }
    }

    override fun getDialogGravity(): Int = Gravity.BOTTOM

    override fun getDialogWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

    /**
     * For example, a 2000-pixel screen gives a height of 1400.
     */
    override fun getDialogHeight(): Int = (getScreenHeight() * 0.7f).toInt()

    // Calls the binding's static inflate(LayoutInflater) reflectively
    override fun inflateBinding(): DialogSelectAreaBinding =
        DialogSelectAreaBinding::class.java.getDeclaredMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as DialogSelectAreaBinding

}
