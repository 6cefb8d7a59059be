/*
 * Shows a category grid with a search bar whose text comes from the view model's hot keyword.
 * initArgs places the search background, builds the adapter and sets grid spacing. initView routes
 * the category list into that adapter and the keyword into the search text. The first load passes
 * true and every later one passes false.
 */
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
class CategoryFragment : Hilt_CategoryFragment<FragmentCategoryBinding>() {

    override val viewModel: CategoryViewModel by viewModels()
    /**
     * Assigned only in initArgs, so any read before initArgs runs (including the categories
     * observer firing) throws UninitializedPropertyAccessException.
     */
    internal lateinit var categoryAdapter: CategoryAdapter

    override fun initView() {
        super.initView()
        // Observers are tied to the fragment's own lifecycle, so each new list replaces the
        // adapter's data while the fragment is started.
        viewModel.categoriesLiveData.observe(this) {
            categoryAdapter.setList(it)
        }
        viewModel.hotKeyword.observe(this) {
            // The `!!` throws if the content binding has not been created yet.
            contentBinding2!!.tvSearch.text = it
        }
    }

    override fun afterViewCreated() {
        viewModel.loadData(true)
    }

    override fun onRefresh() {
        viewModel.loadData(false)
    }

    override fun onLoadMore() {
        viewModel.loadData(false)
    }

    override fun initArgs(args: Bundle?) {
        super.initArgs(args)

        contentBinding2!!.viewSearchBg.apply {
            val params = layoutParams as ConstraintLayout.LayoutParams
            // Pushes the search background below the status bar or notch. For example, a 72px
            // notch plus 5dp converted to 15px gives a 87px top margin.
            params.topMargin = getStatusBarOrNotchHeight() + 5.dpToPx()
            setOnClickListener(CategoryClickListener(this@CategoryFragment))
        }

        contentBinding2!!.recyclerView.apply {
            categoryAdapter = CategoryAdapter(mActivity).apply {
                setEmptyView(
                    EmptyViewFactory.create(
                        context = mActivity
                    )
                )
            }
            adapter = categoryAdapter
            with(GridItemDecoration.Builder()) {
                dividerSize = 16.dpToPx()
                asSpace = true
                // With asSpace set, the 16dp dividers only add gaps between grid cells and draw
                // nothing.
                GridItemDecoration(this)
            }.run {
                removeItemDecoration(this)
                addItemDecoration(this)
            }
            categoryAdapter.setOnItemClickListener(ItemClickListener(this@CategoryFragment))
        }
    }

    override fun initToolbar() {
        viewModel.loadData(false)
    }

    override fun onExtra() {
        // Does nothing when no refresh layout is returned.
        getRefreshLayout()?.autoRefresh()
    }

    override fun createContentBinding(): FragmentCategoryBinding {
        // 通过反射调用绑定类的静态 inflate 方法
        return FragmentCategoryBinding::class.java.getDeclaredMethod(
            "inflate",
            LayoutInflater::class.java
        ).invoke(null, layoutInflater) as FragmentCategoryBinding
    }

}
