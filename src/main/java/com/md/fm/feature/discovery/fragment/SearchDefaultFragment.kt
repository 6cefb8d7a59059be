/*
 * Builds the default search screen, which shows a list of hot albums plus a header for topic tags
 * and history keywords. All three data sets come from a SearchViewModel scoped to the host
 * activity, so other fragments of the same activity share it. The list and the header's clear
 * button are wired in initArgs. initView then subscribes each LiveData to the action object that
 * feeds it into the UI.
 */
package com.md.fm.feature.discovery.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import com.md.fm.core.ui.ext.applyAnimation
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.core.ui.viewmodel.BaseViewModel
import com.md.fm.feature.account.activity.LoadHistoryKeysAction
import com.md.fm.feature.account.activity.SearchTagsAction
import com.md.fm.feature.album.fragment.LazyInitializer
import com.md.fm.feature.discovery.adapter.AlbumAdapter
import com.md.fm.feature.discovery.databinding.FragmentSearchDefaultBinding
import com.md.fm.feature.discovery.databinding.SearchHeaderBinding
import com.md.fm.feature.discovery.viewmodel.SearchViewModel
import com.zyyoona7.itemdecoration.provider.LinearItemDecoration
import kotlin.lazy

class SearchDefaultFragment : Hilt_SearchDefaultFragment<FragmentSearchDefaultBinding>() {

    /**
     * activityViewModels gives the activity-scoped instance, not one owned by this fragment.
     */
    private val searchViewModelLazy by activityViewModels<SearchViewModel>()

    /**
     * The header binding is created on first access to headerBinding, through LazyInitializer.
     */
    private val headerBindingLazy = lazy(LazyInitializer(this, 1))

    lateinit var albumAdapter: AlbumAdapter

    /**
     * The cast throws if the lazy value is not a SearchHeaderBinding.
     */
    val headerBinding: SearchHeaderBinding
        get() = headerBindingLazy.value as SearchHeaderBinding

    /**
     * Exposes the shared search view model as this fragment's base view model.
     */
    override val viewModel: BaseViewModel
        get() = searchViewModelLazy

    override fun initArgs(bundle: Bundle?) {
        val context = mActivity
        binding.run {
            recyclerView.run {
                albumAdapter = AlbumAdapter(context)
                albumAdapter.applyAnimation()
                // Item clicks are handled with both the adapter and the activity context.
                albumAdapter.setOnItemClickListener(AlbumItemClickListener(albumAdapter, context))
                adapter = albumAdapter
                val builder = LinearItemDecoration.Builder()
                builder.dividerSize = 32.dpToPx()
                builder.asSpace = true
                // No gap is added for items of this view type, while the other rows get the 32 dp
                // space.
                builder.hideDividerForViewType(268435729)
                LinearItemDecoration(builder)
                    .run {
                        removeItemDecoration(this)
                        addItemDecoration(this)
                    }
            }
            // Clearing is delegated to the view model, and the historyKeywords observer below
            // updates the display.
            headerBinding.clearIcon.setOnClickListener(
                View.OnClickListener { searchViewModelLazy.clearHistoryKeywords() }
            )
        }
    }

    override fun initView() {
        // Each LiveData is bound to this fragment as the lifecycle owner, so updates stop when the
        // fragment is destroyed.
        searchViewModelLazy.hotAlbums.observe(this, DefaultAction(this))
        searchViewModelLazy.topics.observe(this, SearchTagsAction(this, 1))
        searchViewModelLazy.historyKeywords.observe(this, LoadHistoryKeysAction(this, 2))
    }

    override fun createBinding(): FragmentSearchDefaultBinding {
        return FragmentSearchDefaultBinding::class.java.getDeclaredMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as FragmentSearchDefaultBinding
    }
}
