/*
 * Wraps an activity's content in a pull-to-refresh layout that holds a shared RecyclerView layout.
 * contentBinding hands the base class the refresh-layout binding, and getRefreshLayout reads the
 * layout back from it. initParams configures the layout and forwards pull and load-more gestures
 * to the abstract onRefresh and onLoadMore. A BaseRefreshViewModel's refreshEvent and onStop both
 * end the refresh animation.
 */
package com.md.fm.core.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.md.fm.core.ui.databinding.BaseActivityRefreshBinding
import com.md.fm.core.ui.databinding.LayoutRecyclerViewBinding
import com.md.fm.core.ui.viewmodel.BaseRefreshViewModel
import com.md.fm.core.ui.widget.CustomClassicsFooter
import com.md.fm.core.ui.widget.FmLoadingHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter

/**
 * 带刷新的 Activity
 */
abstract class BaseRefreshActivity : BaseActivity() {
    /**
     * Inflated once, on first access, by calling the generated binding's static
     * inflate(LayoutInflater) through reflection. NONE mode skips locking, so the first access
     * must come from a single thread.
     */
    val refreshBinding: ViewBinding by lazy(LazyThreadSafetyMode.NONE) {
        val cls: Class<*> = BaseActivityRefreshBinding::class.java
        val layoutClass = cls.getDeclaredMethod("inflate", LayoutInflater::class.java)
        layoutClass.invoke(null, layoutInflater) as ViewBinding
    }

    val recyclerBinding: LayoutRecyclerViewBinding by lazy(LazyThreadSafetyMode.NONE) {
        val cls: Class<*> = LayoutRecyclerViewBinding::class.java
        val layoutClass = cls.getDeclaredMethod("inflate", LayoutInflater::class.java)
        layoutClass.invoke(null, layoutInflater) as LayoutRecyclerViewBinding
    }

    override fun initView(){
        // Only a BaseRefreshViewModel supplies refreshEvent. For other view models no observer is
        // added, and in this class only onStop ends the spinner.
        val baseRefreshViewModel = viewModel as? BaseRefreshViewModel
        baseRefreshViewModel?.refreshEvent?.observe(this) {
            getRefreshLayout()?.finishRefresh(true)
        }
    }

    override val contentBinding: ViewBinding
        get() = refreshBinding

    override fun initParams(params: Bundle?) {
        getRefreshLayout()?.apply {
            setEnableHeaderTranslationContent(true)
            setEnableFooterTranslationContent(true)
            setEnableRefresh(true)
            // Load-more starts off; a subclass turns it on with setRefreshEnabled(true).
            setEnableLoadMore(false)
            setRefreshContent(recyclerBinding.root)
            setRefreshHeader(FmLoadingHeader(this@BaseRefreshActivity))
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

    final override fun onStop() {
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
        return CustomClassicsFooter(this).setFinishDuration(0)
    }

    /**
     * Returns null when contentBinding is overridden with another binding type, which makes every
     * refresh call in this class a no-op.
     */
    open fun getRefreshLayout(): SmartRefreshLayout? {
        return (contentBinding as? BaseActivityRefreshBinding)?.refreshLayout
    }

    /**
     * 允许加载更多
     */

    fun setRefreshEnabled(isEnable: Boolean) {
        getRefreshLayout()?.apply {
            setEnableLoadMore(isEnable)
        }
    }

    fun setEnableRefresh(isEnable: Boolean) = setRefreshEnabled(isEnable)

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
