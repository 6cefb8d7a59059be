package com.md.fm.feature.account.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.md.fm.core.data.model.bean.TopicBanner
import com.md.fm.feature.discovery.R
import com.md.fm.feature.discovery.activity.SearchActivity
import com.md.fm.feature.discovery.adapter.SearchSubjectAdapter
import com.md.fm.feature.discovery.fragment.DiscoveryClickListener
import com.md.fm.feature.discovery.fragment.SearchDefaultFragment

// Merged lambdas of the search screen's default page: the header (topics, history keywords) above the hot albums.

private fun SearchDefaultFragment.showHeader() {
    // The header is added only once. Without the check, every non-empty update would add the same
    // root again.
    if (!albumAdapter.hasHeaderLayout()) albumAdapter.addHeaderView(headerBinding.root)
}

/** kind 1: the search topics arrived; the header shows them above the hot albums, a tap opening the topic's link. */
class SearchTagsAction(private val target: Any, private val kind: Int) : Observer<List<TopicBanner>?> {
    override fun onChanged(value: List<TopicBanner>?) {
        val fragment = target as SearchDefaultFragment
        // A null or empty list does not add the header, but a header already shown stays.
        if (!value.isNullOrEmpty()) fragment.showHeader()
        fragment.headerBinding.bannerViewPager.run {
            setAdapter(SearchSubjectAdapter().apply { activity = fragment.mActivity })
            // The listener gets the value as it came, which may be null.
            setOnPageClickListener(DiscoveryClickListener(0, value, fragment))
            // Null becomes an empty list, so the pager is cleared rather than left showing old
            // topics.
            create(value.orEmpty())
        }
    }
}

/** kind 2: the history keywords changed; the header lists them (a tap searches that keyword again), the clear icon only while there are any. */
class LoadHistoryKeysAction(private val target: Any, private val kind: Int) : Observer<List<String>?> {
    override fun onChanged(value: List<String>?) {
        val fragment = target as SearchDefaultFragment
        if (!value.isNullOrEmpty()) fragment.showHeader()
        fragment.headerBinding.clearIcon.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        val keywords = fragment.headerBinding.flowLayout
        // Old keywords are removed first, so the list matches the latest value instead of growing.
        keywords.removeAllViews()
        value.orEmpty().forEach { keyword ->
            val text = LayoutInflater.from(keywords.context).inflate(R.layout.search_header_history_text, keywords, false) as TextView
            text.text = keyword
            // Assumes the fragment sits in SearchActivity; any other host throws
            // ClassCastException on tap.
            text.setOnClickListener { (fragment.mActivity as SearchActivity).search(keyword) }
            keywords.addView(text)
        }
    }
}
