/*
 * Bottom-sheet dialog base tied to a view model, whose sealed lifecycle callbacks call the
 * subclass hooks in a fixed order. onCreate applies the dim-enabled theme and then calls
 * initDialog, and onCreateView takes its view from createBinding. onViewCreated runs initArgs and
 * initView, connects the loading events and ends with initData. onStart reshapes the sheet using
 * the overridable size and behavior hooks.
 */
package com.md.fm.core.ui.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.md.fm.core.ui.R
import com.md.fm.core.ui.ext.dismissLoading
import com.md.fm.core.ui.ext.showLoading
import com.md.fm.core.ui.viewmodel.BaseViewModel
import com.md.fm.feature.album.fragment.AlbumDisableFragment

abstract class BaseBottomSheetVmFragment<VB : ViewBinding> : BottomSheetDialogFragment() {

    @JvmField var binding: VB ?= null
    val dialogTheme = R.style.bottomSheetDialogDimEnable

    abstract fun createBinding(): VB

    abstract val viewModel: BaseViewModel

    abstract fun initArgs(savedInstanceState: Bundle?)

    abstract fun initDialog()

    abstract fun initView()

    abstract fun initData()

    /** 首次要展开的状态，默认 STATE_EXPANDED（全屏），子类可 override */
    open fun getInitialState(): Int = BottomSheetBehavior.STATE_EXPANDED

    /** 是否允许拖拽，默认允许 */
    open fun isDraggable(): Boolean = this !is AlbumDisableFragment

    /** 展开出来的高度。默认 WRAP_CONTENT，跟着内容走 */
    open fun getSheetHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /** 是否跳过折叠态，子类可 override */
    open fun isSkipCollapsed(): Boolean = this is AlbumDisableFragment

    /** 见得到的 peek 高度，0=不设置 */
    open fun getPeekHeight(): Int = 0

    fun showSheet(manager: FragmentManager) {
        // The tag is the runtime class's simple name, so instances of one subclass share a tag.
        super.show(manager, this::class.java.simpleName)
    }

    final override fun onCancel(dialog: DialogInterface) {
        dialog.dismiss()
        super.onCancel(dialog)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is set before the dialog is built later in the lifecycle, so the sheet picks up
        // dialogTheme.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, dialogTheme)
        initDialog()
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // createBinding gets no inflater or container, so the subclass inflates its own layout;
        // binding stays non-null until onDestroyView.
        binding = createBinding()
        return binding?.root
    }

    final override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // ── 默认隐藏软键盘 ──
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )
        // ── 核心布局配置 ──
        val bottomSheetDialog = dialog as? BottomSheetDialog
        // Nothing is configured when the dialog is not a BottomSheetDialog or lacks the
        // design_bottom_sheet view.
        val sheet = bottomSheetDialog?.findViewById<FrameLayout>(
            com.google.android.material.R.id.design_bottom_sheet
        ) ?: return
        sheet.apply {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = getSheetHeight()
            val behavior = BottomSheetBehavior.from(this)
            // 设置 peek 高度（只在 >0 或 -1 时设）
            val peek = getPeekHeight()
            // Example: the default 0 fails both tests, so the behavior keeps its own peek height,
            // while 300 sets a 300-pixel peek.
            if (peek > 0 || peek == BottomSheetBehavior.PEEK_HEIGHT_AUTO) {
                behavior.peekHeight = peek
            }
            // This is reapplied on every onStart, so the sheet returns to the initial state
            // whenever the dialog becomes visible again.
            behavior.state = getInitialState()
            behavior.skipCollapsed = isSkipCollapsed()
            behavior.isDraggable = isDraggable()
        }

    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initArgs(savedInstanceState)
        initView()
        // Any string event shows the loading indicator with that text, and any boolean event, true
        // or false, dismisses it.
        viewModel.events.stringLiveData.observe(this) { showLoading(it) }
        // each sheet its own observers: a lambda that captures nothing is one shared object, which LiveData refuses for a second owner
        viewModel.events.booleanLiveData.observe(this, object : Observer<Boolean> { override fun onChanged(value: Boolean) = dismissLoading() })
        viewModel.sharedLiveData.observe(viewLifecycleOwner) { this@BaseBottomSheetVmFragment }
        initData()
    }

}
