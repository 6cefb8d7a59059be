/*
 * Gives fragments a pull-to-refresh page: the outer binding is BaseFragmentRefreshBinding, and the
 * subclass's own binding of type VB is the refresh content. createBinding inflates the outer
 * layout, attachBinding then creates the content binding, and initArgs puts its root into the
 * refresh layout. initArgs also forwards gestures to onRefresh and onLoadMore. refreshEvent from a
 * BaseRefreshViewModel and onStop both end the refresh animation.
 */
package com.md.fm.core.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.md.fm.core.ui.databinding.BaseFragmentRefreshBinding
import com.md.fm.core.ui.viewmodel.BaseRefreshViewModel
import com.md.fm.core.ui.widget.CustomClassicsFooter
import com.md.fm.core.ui.widget.FmLoadingHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter

/**
 * 带刷新的Fragment
 */
abstract class BaseRefreshFragment<VB : ViewBinding> : BaseFragment<BaseFragmentRefreshBinding>() {

    override fun initView(){
        val baseRefreshViewModel = viewModel as? BaseRefreshViewModel
        baseRefreshViewModel?.refreshEvent?.observe(this) {
            getRefreshLayout()?.finishRefresh(true)
        }
    }

    override fun createBinding(): BaseFragmentRefreshBinding {
        val cls: Class<*> = BaseFragmentRefreshBinding::class.java
        val layoutClass = cls.getDeclaredMethod("inflate", LayoutInflater::class.java)
        // Reflection calls the generated one-argument inflate(LayoutInflater), so the root is
        // inflated without a parent.
        return layoutClass.invoke(null, layoutInflater) as BaseFragmentRefreshBinding
    }

    var contentBinding2: VB? = null
    final override fun attachBinding(view: View?) {
        super.attachBinding(view)
        // The content binding is created after super.attachBinding. createContentBinding returns
        // null by default, and in that case initArgs sets no refresh content.
        contentBinding2 = createContentBinding()
    }

    /**
     * 创建内容区域的Binding，默认无
     */
    open fun createContentBinding(): VB?=null

    override fun initArgs(params: Bundle?) {
        getRefreshLayout()?.apply {
            setEnableHeaderTranslationContent(true)
            setEnableFooterTranslationContent(true)
            setEnableRefresh(true)
            setEnableLoadMore(false)
            contentBinding2?.root?.let {
                // the content goes into this page's own refresh layout (a content may hold the one getRefreshLayout returns)
                (binding as BaseFragmentRefreshBinding).refreshLayout.setRefreshContent(it)
            }

            setRefreshHeader(FmLoadingHeader(mActivity))
            setRefreshFooter(createFooter()) //加载更多
            setEnableFooterFollowWhenNoMoreData(true)
            setNestedScrollingEnabled(false)
            setOnRefreshListener {
                onRefresh()
            }
            setOnLoadMoreListener {
                onLoadMore()
            }
            setEnablePureScrollMode(false)

        }
    }

    override fun onDestroyView() {
        // Cleared with the view so the content binding is not kept beyond the view's life; the
        // next attachBinding recreates it.
        contentBinding2=null
        super.onDestroyView()
    }

    final override fun onStop() {
        // Ends any running refresh animation whenever the fragment stops, before the base stop
        // logic runs.
        getRefreshLayout()?.finishRefresh(true)
        super.onStop()
    }

    /**
     * 下拉刷新
     */
    abstract fun onRefresh()
    /**
     * 加载更多
     */
    abstract fun onLoadMore()

    /**
     * 创建加载更多的底部视图，子类可重写
     */
    open fun createFooter(): RefreshFooter {
        return CustomClassicsFooter(mActivity).setFinishDuration(0)
    }

    open fun getRefreshLayout(): SmartRefreshLayout? {
        return (binding as? BaseFragmentRefreshBinding)?.refreshLayout
    }
}
