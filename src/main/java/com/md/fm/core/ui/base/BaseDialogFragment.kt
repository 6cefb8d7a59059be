/*
 * Base dialog that builds its view from a subclass-supplied binding, wires it to the ViewModel's
 * loading and message streams, and sizes its window on start. onCreateView runs the hooks in a
 * fixed order: inflateBinding, initView, initParams, observeData, the ViewModel observers, then
 * loadData, so data loading starts only after observers are attached. The binding lives in
 * _binding from onCreateView until onDestroyView, and binding throws outside that span. onStart
 * then applies the subclass's width, height and gravity to the window.
 */
package com.md.fm.core.ui.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.md.fm.core.ui.ext.dismissLoading
import com.md.fm.core.ui.ext.showLoading
import com.md.fm.core.ui.viewmodel.BaseViewModel
import com.md.fm.core.ui.activity.ActionObserver
import com.md.fm.core.ui.util.SnackbarUtil

/**
 * 封装的一个弹窗，子类可以继承实现自定义弹窗
 */
abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {

    var _binding: VB? = null

    // ViewBinding 访问（非空）
    val binding: VB
        get() = _binding!!

    /**
     * 获取对应 ViewModel（子类指定）
     */
    abstract val viewModel: BaseViewModel

    /**
     * 初始化View事件
     */
    open fun initView(view: View) {}

    /**
     * 初始化参数（子类可重写）
     */
    open fun initParams() {}

    /**
     * 加载数据（必须由子类实现）
     */
    abstract fun loadData()

    /**
     * 可选：观察 ViewModel 的 LiveData
     */
    open fun observeData() {}

    // 设置对话框样式（无标题）
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    // 创建 ViewBinding（子类实现）
    abstract fun inflateBinding(): VB

    // 默认设置对话框宽度，子类可重写
    open fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    open fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    // 设置对话框位置，默认居中，子类可重写
    open fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    // 创建视图
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val viewBinding = inflateBinding()
        _binding = viewBinding
        val root: View? = viewBinding.root

        if (root != null) {
            initView(root)
        }
        initParams()
        observeData()

        // A non-null value while the fragment is added opens the loading dialog, even a value that
        // is not a String. A null value, or a fragment no longer added, closes the dialog instead.
        viewModel.events.stringLiveData.observe(this) { args ->
            if (isAdded && args != null) {
                showLoading(args as? String ?: "")
            } else {
                dismissLoading()
            }
        }
        viewModel.events.booleanLiveData.observe(this) { dismissLoading() }
        viewModel.sharedLiveData.observe(this) { message ->
            val contentView = view
            if (isAdded && message != null && contentView != null) {
                SnackbarUtil.showSnackbar(contentView, message.toString())
            }
        }
        // sharedLiveData gets a second observer here, tied to the view lifecycle, so an
        // ActionObserver receives the same values that feed the snackbar above.
        viewModel.sharedLiveData.observe(
            viewLifecycleOwner,
            ActionObserver(),
        )

        loadData()

        return root
    }

    // 重写onStart，设置对话框宽高、位置和透明背景
    final override fun onStart() {
        super.onStart()

        dialog?.window?.apply {
            val params = attributes
            // A size of 0 falls back to WRAP_CONTENT, so a subclass returning 0 gets a wrapping
            // window rather than a zero-sized one.
            params.width = if (getDialogWidth() != 0) getDialogWidth() else WindowManager.LayoutParams.WRAP_CONTENT
            params.height = if (getDialogHeight() != 0) getDialogHeight() else WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = getDialogGravity()
            // The modified params are assigned back so that the window applies the new size and
            // gravity.
            attributes = params
            // With a transparent window background, only the inflated layout draws a background.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    final override fun onDestroyView() {
        // The binding is dropped before super so the destroyed view tree is not held; binding
        // throws from here on.
        _binding = null
        super.onDestroyView()
    }

    fun showDialog(manager: FragmentManager) {
        show(manager, this.javaClass.simpleName)
    }
}
