package com.md.fm.feature.discovery.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.md.fm.core.ui.ext.getScreenHeight
import com.md.fm.core.data.model.bean.CategoryAlbumsBean
import com.md.fm.feature.discovery.adapter.AlbumAdapter
import com.md.fm.feature.discovery.databinding.FragmentCategoryItemBinding
import com.md.fm.feature.discovery.viewmodel.CategorySecondaryItemViewModel
import com.md.fm.feature.discovery.viewmodel.CategorySecondaryViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * One attribute page of a category's albums: the albums of the category, the page's attribute and the filters chosen
 * on the screen's filter bar, paged; the go-top button shows once the list is scrolled past a screen.
 */
@AndroidEntryPoint
class CategorySecondaryFragment : Hilt_CategorySecondaryFragment<FragmentCategoryItemBinding>() {

    override val viewModel: CategorySecondaryItemViewModel by viewModels()
    @get:JvmName("sharedViewModelDelegate")
    private val sharedViewModel: CategorySecondaryViewModel by activityViewModels()

    lateinit var albumAdapter: AlbumAdapter
    private var scrolled = 0

    fun getSharedViewModel(): CategorySecondaryViewModel = sharedViewModel

    /**
     * Null when contentBinding2 is null; callers here use ?. so setup is skipped then.
     */
    fun getBindingOrNull(): FragmentCategoryItemBinding? = contentBinding2

    /** The attribute this page lists (its "attribute_id" argument). */
    fun getCategory() = CategoryAlbumsBean.Attribute(arguments?.getInt("attribute_id") ?: 0)

    override fun createContentBinding(): FragmentCategoryItemBinding = FragmentCategoryItemBinding.inflate(layoutInflater)

    override fun initState() {
        // queryMediaList reads the category and the attribute where the item view model keeps sortOrder and sortType
        viewModel.sortOrder = sharedViewModel.categoryId.value ?: 0
        viewModel.sortType = arguments?.getInt("attribute_id") ?: 0
    }

    override fun initArgs(params: Bundle?) {
        super.initArgs(params)
        // Paging by load-more is on for this list; onLoadMore supplies the next start.
        getRefreshLayout()?.setEnableLoadMore(true)
        getBindingOrNull()?.run {
            albumAdapter = AlbumAdapter(mActivity)
            albumAdapter.setOnItemClickListener(AlbumItemClickListener(albumAdapter, mActivity))
            recyclerView.adapter = albumAdapter
            ivGoTop.setOnClickListener(CategorySecondaryClickListener(this@CategorySecondaryFragment))
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Adds dy while the list can still scroll up and resets to 0 at the top; e.g.
                    // three scrolls of 800 px give 2400.
                    scrolled = if (recyclerView.canScrollVertically(-1)) scrolled + dy else 0
                    // With 2400 px scrolled on a 2000 px screen the go-top button shows; at or
                    // under one screen it is gone.
                    ivGoTop.visibility = if (scrolled > getScreenHeight()) View.VISIBLE else View.GONE
                }
            })
        }
    }

    override fun initView() {
        super.initView()
        // A refresh replaces the list; a later page is appended, and null items add nothing.
        viewModel.albums.observe(this) { result ->
            if (result.isRefresh) albumAdapter.setList(result.items) else result.items?.let { albumAdapter.addData(it) }
            // No delay; no more data is marked once a result comes back with no items.
            getRefreshLayout()?.finishLoadMore(0, result.success, !result.hasItems())
        }
        // Any change of the chosen filters reloads from the first page.
        sharedViewModel.selectedFilters.observe(this) { load(0) }
    }

    private fun load(start: Int) {
        // With no filters chosen yet, loads with an empty filter list.
        viewModel.loadData(sharedViewModel.selectedFilters.value.orEmpty(), start)
    }

    override fun onRefresh() = load(0)

    /**
     * The next page starts at the count already shown; e.g. 20 albums loaded gives start 20.
     */
    override fun onLoadMore() = load(albumAdapter.data.size)
}

/** A page's attribute id, as the category page's callbacks name it. */
val CategoryAlbumsBean.Attribute.categoryId get() = attributeId
