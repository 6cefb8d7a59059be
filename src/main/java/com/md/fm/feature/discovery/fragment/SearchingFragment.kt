/*
 * Drives the search result page from the SearchViewModel it shares with its activity: observers
 * copy the keyword into searchState, show or hide the match list, and fill the result list page by
 * page, while refresh and load-more search that keyword from offset 0 or from the count already
 * listed. associateEnabled gates the match list: a new keyword turns it on and any search result
 * turns it off. The adapters are lateinit and set in initArgs, so the observers in initView need
 * initArgs to have run first. A soft-input listener shows the mask while the keyboard is up and is
 * dropped in onDestroyView.
 */
package com.md.fm.feature.discovery.fragment

import com.md.fm.feature.discovery.activity.SearchActivity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.KeyboardUtils
import com.md.fm.core.data.model.bean.MatchItem
import com.md.fm.core.ui.viewmodel.BaseViewModel
import com.md.fm.feature.album.activity.AlbumActionHandler
import com.md.fm.feature.album.activity.AlbumEventHandler
import com.md.fm.feature.album.activity.AlbumResultHandler
import com.md.fm.feature.discovery.adapter.AlbumAdapter
import com.md.fm.feature.discovery.adapter.SearchAssociateAdapter
import com.md.fm.feature.discovery.databinding.FragmentSearchingBinding
import com.md.fm.feature.discovery.viewmodel.SearchViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The search screen's second page: the albums found for the keyword (paged), the hot albums when nothing is found,
 * and while typing the matching album names over a mask.
 */
@AndroidEntryPoint
class SearchingFragment : Hilt_SearchingFragment<FragmentSearchingBinding>() {

    /**
     * Scoped to the activity, so keywords, matches and results posted by its other pages reach
     * this fragment.
     */
    private val searchViewModel by activityViewModels<SearchViewModel>()

    /**
     * The base fragment gets the same shared SearchViewModel instance.
     */
    override val viewModel: BaseViewModel
        get() = searchViewModel

    lateinit var resultAdapter: AlbumAdapter
    lateinit var hotAdapter: AlbumAdapter
    val associateAdapter = SearchAssociateAdapter()

    /** Whether typed keywords are matched against album names (off once a search is sent). */
    var associateEnabled = true
    var isInputShown = false
    val searchState = SearchState()

    /**
     * Throws NullPointerException whenever no content binding is held, such as before the view is
     * created.
     */
    fun requireBinding(): FragmentSearchingBinding = contentBinding2!!

    override fun createContentBinding(): FragmentSearchingBinding = FragmentSearchingBinding.inflate(layoutInflater)

    override fun initArgs(params: Bundle?) {
        super.initArgs(params)
        // Without this the refresh layout would never call onLoadMore.
        getRefreshLayout()?.setEnableLoadMore(true)
        val context = mActivity
        requireBinding().run {
            resultAdapter = AlbumAdapter(context)
            resultAdapter.setOnItemClickListener(AlbumItemClickListener(resultAdapter, context))
            recyclerView.adapter = resultAdapter
            hotAdapter = AlbumAdapter(context)
            hotAdapter.setOnItemClickListener(AlbumItemClickListener(hotAdapter, context))
            hotRecyclerView.adapter = hotAdapter
            associateAdapter.setOnItemClickListener(SearchItemClickListener(this@SearchingFragment))
            associateRecyclerView.adapter = associateAdapter
            // Hiding the keyboard fires the soft-input listener below, which then hides the mask.
            maskView.setOnClickListener { KeyboardUtils.hideSoftInput(mActivity) }
        }
    }

    override fun initView() {
        super.initView()
        searchViewModel.keyword.observe(this) {
            // A null keyword is stored as an empty string, so onRefresh never searches with null.
            searchState.keyword = it.orEmpty()
            associateEnabled = true
            // A cleared keyword also clears the old matches, so none show for an empty box.
            if (it.isNullOrEmpty()) associateAdapter.setList(null)
        }
        searchViewModel.matchItems.observe(this) { items: List<MatchItem>? ->
            AlbumActionHandler(this, 2).invoke(items)
            // Matches show only while matching is on and the list is non-empty; after a search
            // they stay hidden even if a late match list arrives.
            requireBinding().associateRecyclerView.visibility =
                if (associateEnabled && !items.isNullOrEmpty()) View.VISIBLE else View.GONE
            // Switches the activity's pager to this page (index 1) without animation; the cast
            // fails if the host is not a SearchActivity.
            if (associateEnabled && !items.isNullOrEmpty()) (mActivity as SearchActivity).contentBinding.viewPager.setCurrentItem(1, false)
        }
        searchViewModel.hotAlbums.observe(this) { AlbumEventHandler(this, 2).invoke(it) }
        searchViewModel.searchResult.observe(this) {
            associateEnabled = false
            requireBinding().associateRecyclerView.visibility = View.GONE
            // A search started at offset 0 first empties the list, so a new keyword's results
            // never follow the old ones.
            if (it.isRefresh) resultAdapter.setList(null) // a search's first page (start 0) starts from an empty result list
            AlbumResultHandler(this, 3).invoke(it)
            // Ends the load with its success, passing true as the last flag when the page brought
            // no items.
            getRefreshLayout()?.finishLoadMore(0, it.success, !it.hasItems())
        }
        KeyboardUtils.registerSoftInputChangedListener(mActivity) { height ->
            isInputShown = height > 0
            requireBinding().maskView.visibility = if (isInputShown) View.VISIBLE else View.GONE
        }
    }

    override fun onRefresh() {
        requireBinding().loadingView.visibility = View.VISIBLE
        searchViewModel.search(0, searchState.keyword)
    }

    override fun onLoadMore() {
        // The offset is the number of results listed; with 20 shown, this asks for search(20,
        // keyword).
        searchViewModel.search(resultAdapter.data.size, searchState.keyword)
    }

    override fun onDestroyView() {
        // Unregistered before the view goes so the listener cannot call requireBinding without a
        // view.
        KeyboardUtils.unregisterSoftInputChangedListener(mActivity.window)
        super.onDestroyView()
    }

    /** The keyword the matches and results are for. */
    class SearchState {
        var keyword: String = ""
    }
}
