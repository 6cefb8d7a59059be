/*
 * Ordinary fragment base that places the subclass's binding inside a shared base layout and runs
 * the subclass hooks across the lifecycle. onAttach records the host activity and onCreate calls
 * initState. onCreateView inflates the base layout and adds the content binding to its content
 * container. onViewCreated runs initArgs, initView and initToolbar, registers view-lifecycle
 * observers and ends with afterViewCreated. Each resume calls refreshData, and the first resume
 * after a view is created also posts onExtra.
 */
package com.md.fm.core.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.md.fm.core.ui.databinding.BaseFragmentBinding
import com.md.fm.core.ui.viewmodel.BaseViewModel

abstract class BaseVmFragment<VB : ViewBinding> : Fragment() {
    lateinit var mActivity: AppCompatActivity
    val appActivity: AppCompatActivity get() = mActivity
    val hostActivity: AppCompatActivity get() = mActivity
    internal var pendingPost = true

    abstract val viewModel: BaseViewModel
    abstract fun initState()
    abstract fun initArgs(savedInstanceState: Bundle?)
    abstract fun createBinding(): VB
    abstract fun hideLoading()
    abstract fun initView()
    abstract fun initToolbar()
    abstract fun refreshData()

    open fun onExtra() {}
    open fun onNetworkStateChanged(netState: com.md.fm.core.common.network.NetState) {}

    private var rootBinding: BaseFragmentBinding? = null
    val baseBinding: BaseFragmentBinding? get() = rootBinding
    private var contentBinding: VB? = null

    /**
     * This is valid only between onCreateView and onDestroyView, while contentBinding is set.
     */
    val binding: VB
        get() = contentBinding as VB

    open fun afterViewCreated() {
        // Override in subclasses
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is not an AppCompatActivity.
        mActivity = context as AppCompatActivity
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initState()
    }

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        rootBinding = BaseFragmentBinding.inflate(inflater, container, false)
        val contentView = rootBinding?.root
        attachBinding(contentView)
        return contentView
    }

    // 将内容 binding 的根布局加入基础布局的内容容器
    open fun attachBinding(view: View?) {
        // A height of 0 with top and bottom pinned to the parent makes the content stretch to fill
        // the container's height.
        val params = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, 0
        ).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        }
        createBinding().apply {
            contentBinding = this
            rootBinding?.contentLayout?.addView(root, params)
        }
    }

    override fun onDestroyView() {
        contentBinding = null
        rootBinding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // A fragment's lifecycle only reaches RESUMED after onResume returns, so a normal resume
        // reads STARTED here.
        if (lifecycle.currentState == Lifecycle.State.STARTED) {
            // The post runs onExtra after this callback finishes, so refreshData below starts
            // first; clearing pendingPost limits onExtra to once per view.
            if (pendingPost) view?.post {
                pendingPost = false
                onExtra()
            }
            refreshData()
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is reset on every new view, so onExtra runs again after the view is recreated, for
        // example when returning from the back stack.
        pendingPost = true
        initArgs(savedInstanceState)
        initView()
        initToolbar()

        viewModel.events.stringLiveData.observe(viewLifecycleOwner, ::onMessage)
        viewModel.events.booleanLiveData.observe(viewLifecycleOwner) { hideLoading() }
        // each fragment its own observer: an empty lambda is one shared object, which LiveData refuses for a second owner
        viewModel.sharedLiveData.observe(viewLifecycleOwner) { this }
        viewModel.resultLiveData.observe(viewLifecycleOwner) { this }
        afterViewCreated()
    }

    abstract fun onMessage(message: String)
    abstract fun onItemClick(position: Int, view: View?)
    abstract fun onTextClick(view: View?, text: String)
}
