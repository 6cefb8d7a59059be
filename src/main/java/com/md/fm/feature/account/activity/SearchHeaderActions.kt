package com.md.fm.feature.account.activity

import android.view.View
import androidx.lifecycle.Observer
import com.md.fm.core.data.model.bean.TopicBanner
import com.md.fm.feature.discovery.fragment.SearchDefaultFragment

// Merged lambdas of the search screen's default page: the header (topics, history keywords) above the hot albums.

private fun SearchDefaultFragment.showHeader() {
    if (!albumAdapter.hasHeaderLayout()) albumAdapter.addHeaderView(headerBinding.root)
}

/** kind 1: the search topics arrived; the header shows above the hot albums when there are any. */
class SearchTagsAction(private val target: Any, private val kind: Int) : Observer<List<TopicBanner>?> {
    override fun onChanged(value: List<TopicBanner>?) {
        val fragment = target as SearchDefaultFragment
        if (!value.isNullOrEmpty()) fragment.showHeader()
    }
}

/** kind 2: the history keywords changed; the clear icon shows only while there is history. */
class LoadHistoryKeysAction(private val target: Any, private val kind: Int) : Observer<List<String>?> {
    override fun onChanged(value: List<String>?) {
        val fragment = target as SearchDefaultFragment
        if (!value.isNullOrEmpty()) fragment.showHeader()
        fragment.headerBinding.clearIcon.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
