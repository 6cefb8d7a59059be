package com.md.fm.feature.discovery.fragment

import android.os.Bundle
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.core.ui.ext.getStatusBarOrNotchHeight
import com.md.fm.feature.discovery.adapter.CategoryAdapter
import com.md.fm.feature.discovery.databinding.FragmentCategoryBinding
import com.md.fm.feature.discovery.viewmodel.CategoryViewModel
import com.zyyoona7.itemdecoration.provider.GridItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import com.md.fm.core.ui.ext.EmptyViewFactory

@AndroidEntryPoint
class CategoryFragment : Hilt_CategoryFragment() {

    private val viewModelLazy: Lazy<CategoryViewModel> = viewModels()
    private lateinit var categoryAdapter: CategoryAdapter

    override fun getViewModel(): CategoryViewModel {
        return viewModelLazy.value
    }

    override fun initView() {
        super.initView()
        getViewModel().categoriesLiveData.observe(this) {
            categoryAdapter.setList(it)
        }
        getViewModel().hotKeyword.observe(this) {
            contentBinding.tvSearch.text = it
        }
    }

    override fun afterViewCreated() {
        getViewModel().loadData(true)
    }

    override fun onRefresh() {
    }

    override fun onLoadMore() {
        getViewModel().loadData(false)
    }

    override fun initArgs(args: Bundle?) {
        super.initArgs(args)

        contentBinding.viewSearchBg.apply {
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = getStatusBarOrNotchHeight(this@CategoryFragment) + 5.dpToPx()
            setOnClickListener(CategoryClickListener(this@CategoryFragment))
        }

        contentBinding.recyclerView.apply {
            categoryAdapter = CategoryAdapter(appActivity).apply {
                v(
                    EmptyViewFactory.create(
                        context = appActivity
                    )
                )
            }
            adapter = categoryAdapter
            with(GridItemDecoration.Builder()) {
                dividerSize = 16.dpToPx()
                asSpace = true
                GridItemDecoration(this)
            }.run {
                removeItemDecoration(this)
                addItemDecoration(this)
            }
            categoryAdapter.setOnItemClickListener(ItemClickListener(this@CategoryFragment))
        }
    }

    override fun initToolbar() {
        getViewModel().loadData(false)
    }

    override fun onExtra() {
        refreshLayout?.h()
    }

    override fun createContentBinding(): FragmentCategoryBinding {
        // 通过反射调用绑定类的静态 inflate 方法
        return FragmentCategoryBinding::class.java.getDeclaredMethod(
            "inflate",
            LayoutInflater::class.java
        ).invoke(null, layoutInflater) as FragmentCategoryBinding
    }

}
