/*
 * Search screen with a ViewPager2 that cannot be swiped, where page 0 is the default page and page
 * 1 holds results. Typing is handled by SearchTextWatcher and the keyboard action by
 * SearchEditorActionListener; both call back into this activity's search, resetSearch and
 * searchTimer. The keyword LiveData sets the search button's label and enabled state. When
 * viewModel.type is -1, that button resets the screen instead of searching.
 */
package com.md.fm.feature.discovery.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.KeyboardUtils
import com.md.fm.core.ui.R.color
import com.md.fm.feature.discovery.adapter.SearchFragmentAdapter
import com.md.fm.feature.discovery.databinding.ActivitySearchBinding
import com.md.fm.feature.discovery.viewmodel.SearchViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer

@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity() {

    override val viewModel: SearchViewModel by viewModels()
    override val contentBinding: ActivitySearchBinding by lazy(LazyThreadSafetyMode.NONE) { ActivitySearchBinding.inflate(layoutInflater) }
    /**
     * Cancelled on reset, on a search button tap and in onDestroy.
     */
    var searchTimer: Timer? = null

    override val isTitleBarEnabled: Boolean
        get() = false

    fun search(keyword: String?) {
        // A null or empty argument falls back to the view model's keyword; for example, search("")
        // while the keyword is "jazz" searches "jazz", shows page 1 and writes "jazz" back into
        // the field.
        val finalKeyword = if (keyword.isNullOrEmpty()) viewModel.keyword.value else keyword
        viewModel.search(0, finalKeyword)
        KeyboardUtils.hideSoftInput(contentBinding.etSearch)
        contentBinding.viewPager.setCurrentItem(1, false)
        contentBinding.etSearch.setText(finalKeyword)
    }

    fun resetSearch() {
        searchTimer?.cancel()
        contentBinding.etSearch.text = null
        // Clears the remembered keyword and the match items, then returns to page 0 with the
        // keyboard hidden.
        viewModel.lastKeyword = ""
        viewModel.matchItemsData.value = null
        contentBinding.viewPager.setCurrentItem(0, false)
        KeyboardUtils.hideSoftInput(contentBinding.etSearch)
    }

    override fun initView() {
        viewModel.keyword.observe(this, Observer<Any?> {
            // With type -1 the button shows the keyword alone; otherwise it shows the keyword
            // wrapped as 搜索"…".
            contentBinding.tvSearch.text = if (viewModel.type == -1) it as? String else StringBuilder("搜索\"").append(it).append("\"")
            // An empty or non-text keyword disables the button, and a disabled button is dimmed to
            // half opacity.
            contentBinding.tvSearch.isEnabled = !(it as? CharSequence).isNullOrEmpty()
            contentBinding.tvSearch.alpha = if (contentBinding.tvSearch.isEnabled) 1f else 0.5f
        })
    }

    override fun initObservers() {
        // The launching intent's keyword extra, which may be null, seeds keywordData before the
        // page data is loaded.
        viewModel.keywordData.value = intent.getStringExtra("keyword")
        viewModel.initPageData()
    }

    override fun initParams(extras: Bundle?) {
        contentBinding.ivLeft.setOnClickListener { finish() }
        contentBinding.viewPager.apply {
            // Neighbouring pages are kept alive, and swiping is off, so only code changes the
            // page.
            offscreenPageLimit = 2
            setCurrentItem(0)
            isUserInputEnabled = false
            this.adapter = SearchFragmentAdapter(this@SearchActivity)
        }
        contentBinding.etSearch.run {
            addTextChangedListener(SearchTextWatcher(this@SearchActivity))
        }
        contentBinding.tvSearch.setOnClickListener {
            searchTimer?.cancel()
            // The button disables itself at once on each tap.
            it.isEnabled = false
            viewModel.matchItemsData.value = null
            // With type -1 the tap reloads the default page data, shows page 0 and clears the
            // field instead of searching.
            if (viewModel.type == -1) {
                viewModel.initPageData()
                contentBinding.viewPager.setCurrentItem(0, false)
                contentBinding.etSearch.setText(null)
            } else {
                search(contentBinding.etSearch.text?.toString())
            }
        }
        contentBinding.ivDelete.setOnClickListener {
            contentBinding.etSearch.text = null
        }
        // Registered with an empty callback and unregistered in onDestroy.
        KeyboardUtils.registerSoftInputChangedListener(window) { }
        contentBinding.etSearch.setOnEditorActionListener(SearchEditorActionListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        searchTimer?.cancel()
        KeyboardUtils.unregisterSoftInputChangedListener(window)
    }

    override val statusBarColor: Int
        get() = color.color_f9f9f9

    companion object {
        /** The page the screen opens on: the default (hot albums, topics, history) page. */
        const val defaultPage = 0
    }
}
