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
class SearchActivity : BaseHintActivity<ActivitySearchBinding, SearchViewModel>() {

    private val viewModel: SearchViewModel by viewModels()
    private val binding: ActivitySearchBinding by lazy(LazyThreadSafetyMode.NONE) { ActivitySearchBinding.inflate(layoutInflater) }
    var searchTimer: Timer? = null

    override fun getContentBinding(): ActivitySearchBinding = binding

    override fun getViewModel(): SearchViewModel = viewModel

    override fun isTitleBarEnabled(): Boolean {
        return false
    }

    fun search(keyword: String?) {
        val finalKeyword = if (keyword.isNullOrEmpty()) viewModel.keyword.value else keyword
        viewModel.search(0, finalKeyword)
        KeyboardUtils.b(binding.etSearch)
        binding.viewPager.setCurrentItem(1, false)
        binding.etSearch.setText(finalKeyword)
    }

    fun resetSearch() {
        searchTimer?.cancel()
        binding.etSearch.text = null
        viewModel.lastKeyword = ""
        viewModel.matchItemsData.value = null
        binding.viewPager.setCurrentItem(0, false)
        KeyboardUtils.b(binding.etSearch)
    }

    override fun initView() {
        viewModel.keyword.observe(this, Observer<Any> {
            binding.tvSearch.text = if (viewModel.type == -1) it as? String else StringBuilder("搜索\"").append(it).append("\"")
            binding.tvSearch.isEnabled = !(it as? CharSequence).isNullOrEmpty()
            binding.tvSearch.alpha = if (binding.tvSearch.isEnabled) 1f else 0.5f
        })
    }

    override fun initObservers() {
        viewModel.keywordData.value = intent.getStringExtra("keyword")
        viewModel.initPageData()
    }

    override fun initParams(extras: Bundle?) {
        binding.ivLeft.setOnClickListener { finish() }
        binding.viewPager.apply {
            offscreenPageLimit = 2
            setCurrentItem(0)
            isUserInputEnabled = false
            this.adapter = SearchFragmentAdapter(getActivity())
        }
        binding.etSearch.run {
            addTextChangedListener(SearchTextWatcher(this@SearchActivity))
        }
        binding.tvSearch.setOnClickListener {
            searchTimer?.cancel()
            it.isEnabled = false
            viewModel.matchItemsData.value = null
            if (viewModel.type == -1) {
                viewModel.initPageData()
                binding.viewPager.setCurrentItem(0, false)
                binding.etSearch.setText(null)
            } else {
                search(binding.etSearch.text?.toString())
            }
        }
        binding.ivDelete.setOnClickListener {
            binding.etSearch.text = null
        }
        KeyboardUtils.registerSoftInputChangedListener(window) { }
        binding.etSearch.setOnEditorActionListener(SearchEditorActionListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        searchTimer?.cancel()
        KeyboardUtils.e(window)
    }

    override fun getStatusBarColor(): Int = color.color_f9f9f9
}
