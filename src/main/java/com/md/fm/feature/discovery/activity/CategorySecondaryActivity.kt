/*
 * Shows a category screen with a tab strip over a ViewPager2 of attribute pages and a list of
 * filter conditions above it. initObservers passes the "category_id" and "attribute_id" extras to
 * the view model, and initView observes its LiveData for the category name, the attributes, the
 * filter items and the selected index. The attributes and filter observers use fragmentAdapter and
 * sortAdapter, which initParams creates, so both adapters must exist before that LiveData emits.
 * The page-change callback writes the visible page's attribute id back into the view model.
 */
package com.md.fm.feature.discovery.activity

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.exoplayer2.l0_2
import com.md.fm.core.ui.base.BaseActivity
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.feature.discovery.adapter.CategoryFragmentAdapter
import com.md.fm.feature.discovery.adapter.CategorySortAdapter
import com.md.fm.feature.discovery.adapter.CategorySortConditionAdapter
import com.md.fm.feature.discovery.databinding.ActivityCategorySecondaryBinding
import com.md.fm.feature.discovery.viewmodel.CategorySecondaryViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CategorySecondaryActivity : Hilt_CategorySecondaryActivity() {

    override val contentBinding: ActivityCategorySecondaryBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityCategorySecondaryBinding.inflate(layoutInflater) }


    override val viewModel: CategorySecondaryViewModel by viewModels()

    lateinit var sortAdapter: CategorySortAdapter

    val sortConditionAdapter: CategorySortConditionAdapter by lazy { CategorySortConditionAdapter() }

    internal lateinit var fragmentAdapter: CategoryFragmentAdapter

    override fun onStatusBarVisibilityChanged(statusBarHeight: Int) {
        // The top spacer covers the 44 units that dpToPx converts plus the status bar, because
        // this screen opts out of fitting system windows.
        contentBinding.spaceTop.layoutParams.height = 44.dpToPx() + statusBarHeight
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        viewModel.categoryName.observe(this) {
            contentBinding.tvCategoryName.text = it
        }
        viewModel.attributes.observe(this) {
            fragmentAdapter.submitList(it)
            // Opens the page whose attribute matches attributeIdSource. For ids [3, 7, 9] and a
            // source of 7 the index is 1; a source of 5 finds nothing, so -1 is raised to 0 and
            // the first page shows. Passing false jumps straight to the page without scrolling.
            contentBinding.viewPager.setCurrentItem(it.indexOfFirst { a -> a.attributeId == viewModel.attributeIdSource.value }.coerceAtLeast(0), false)
            // Each tab takes its title from the attribute at the same index, and a null name
            // becomes an empty title.
            contentBinding.tabLayout.setViewPager(contentBinding.viewPager, it.map { a -> a.attributeName.orEmpty() }.toTypedArray())
        }
        viewModel.filterItemsSource.observe(this) { listItems ->
            // 将筛选项列表提交给适配器
            listItems.let {
                sortAdapter.submitList(it)
            }
        }
        viewModel.selectedIndex.observe(this) {
            // -1 means nothing is selected, so no CategoryDataObserver runs.
            if (it != -1) {
                CategoryDataObserver(this@CategorySecondaryActivity).invoke(it)
            }
        }
    }

    override fun initObservers() {
        // Missing extras default to 0.
        val categoryId = intent.getIntExtra("category_id", 0)
        val attributeId = intent.getIntExtra("attribute_id", 0)
        viewModel.setIntentData(categoryId, attributeId)
    }

    override fun initParams(savedInstanceState: Bundle?) {
        sortAdapter = CategorySortAdapter()
        contentBinding.rvConditions.adapter = sortAdapter
        fragmentAdapter = CategoryFragmentAdapter(this)
        contentBinding.viewPager.adapter = fragmentAdapter
        contentBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Keeps the view model's attributeId on the visible page; if the attributes list
                // is still null it falls back to 0.
                viewModel.attributeId = viewModel.attributes.value?.get(position)?.attributeId ?: 0
            }
        })
        sortAdapter.setOnItemClickListener(l0_2(this))
    }

    override val isTitleBarEnabled: Boolean
        get() = false

    override val isFitSystemWindows: Boolean
        get() = false

    companion object {
        /** The filter value that stands for "all" (no choice made). */
        const val INITIAL_VALUE = 0
    }
}
