/*
 * Shows one page of the home feed as a RecyclerView, with one adapter whose item providers draw
 * each kind of row. The int under key_id becomes the view model's page, loading starts once the
 * view exists, and the view model's item and section lists reach the adapter as diffed updates.
 * Scrolling adds up a vertical offset that drives flagOne in the event view model and, while
 * vipState is true, scrollDistance in the parent's HomeViewModel. Section replacement requests
 * from providers and from the parent's content string both end in getReplaceSectionData.
 */
package com.md.fm.feature.discovery.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.md.fm.core.common.ext.LogUtils
import com.md.fm.core.data.viewmodel.EventViewModel
import com.md.fm.core.ui.databinding.LayoutRecyclerViewBinding
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.core.ui.ext.getScreenHeight
import com.md.fm.feature.discovery.adapter.HomeModularAdapter
import com.md.fm.feature.discovery.adapter.provider.HomeAttributeSectionProvider
import com.md.fm.feature.discovery.adapter.provider.HomeBannerProvider
import com.md.fm.feature.discovery.adapter.provider.HomeCarouselSectionProvider
import com.md.fm.feature.discovery.adapter.provider.HomeCategoryProvider
import com.md.fm.feature.discovery.adapter.provider.HomeCoverSectionProvider
import com.md.fm.feature.discovery.adapter.provider.HomeMultipleColumnsSectionProvider
import com.md.fm.feature.discovery.adapter.provider.HomeScrollSectionProvider
import com.md.fm.feature.discovery.adapter.provider.HomeSubjectBannerProvider
import com.md.fm.feature.discovery.adapter.provider.HomeVipProvider
import com.md.fm.feature.discovery.adapter.provider.HomeWidthSectionProvider
import com.md.fm.feature.discovery.viewmodel.HomeModularViewModel
import com.md.fm.feature.discovery.viewmodel.HomeViewModel
import com.zyyoona7.itemdecoration.provider.LinearItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import com.md.fm.feature.discovery.adapter.provider.ChangeAlbumEvent
import javax.inject.Inject

@AndroidEntryPoint
class HomeModularFragment : Hilt_HomeModularFragment<LayoutRecyclerViewBinding>() {

    lateinit var adapter: HomeModularAdapter
    override val viewModel: HomeModularViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so this instance is shared with the parent;
     * requireParentFragment throws if the fragment has no parent.
     */
    val homeViewModel: HomeViewModel by viewModels(ownerProducer = { requireParentFragment() })
    @Inject
    lateinit var eventViewModel: EventViewModel
    /**
     * Sum of every dy seen by onScrolled; only goTopEvent resets it to 0.
     */
    internal var scrollOffset = 0

    override fun initState() {
        // With null arguments or a missing key the page is 0.
        viewModel.page = arguments?.getInt("key_id") ?: 0
    }

    override fun initArgs(bundle: Bundle?) {
        super.initArgs(bundle)
        // initView registers observers that call adapter, so this lateinit field must be set
        // before initView runs.
        adapter = HomeModularAdapter().apply {
            // One listener instance is shared by the four section providers that take one.
            val onItemClickListener = CategoryClickListener()
            addItemProvider(HomeBannerProvider(this@HomeModularFragment))
            addItemProvider(HomeSubjectBannerProvider(this@HomeModularFragment))
            addItemProvider(HomeCategoryProvider(this@HomeModularFragment))
            addItemProvider(HomeAttributeSectionProvider(this@HomeModularFragment))
            addItemProvider(HomeScrollSectionProvider(this@HomeModularFragment, onItemClickListener))
            addItemProvider(HomeCoverSectionProvider(this@HomeModularFragment, onItemClickListener))
            addItemProvider(HomeMultipleColumnsSectionProvider(this@HomeModularFragment, onItemClickListener))
            addItemProvider(HomeWidthSectionProvider(this@HomeModularFragment, onItemClickListener))
            addItemProvider(HomeCarouselSectionProvider(this@HomeModularFragment))
            addItemProvider(HomeVipProvider(this@HomeModularFragment))
            addItemProvider(HomeModularAdapter.PlaceholderProvider())
        }
        // When contentBinding2 is null the adapter is never attached and no decoration or scroll
        // listener is added.
        contentBinding2?.recyclerView?.let { recyclerView ->
            recyclerView.adapter = adapter
            val decoration = LinearItemDecoration(
                LinearItemDecoration.Builder().apply {
                    // Gaps are 40dp of empty space between rows, and rows of view type 10 get no
                    // gap.
                    dividerSize = 40.dpToPx()
                    asSpace = true
                    hideDividerViewTypes.add(10)
                }
            )
            recyclerView.removeItemDecoration(decoration)
            recyclerView.addItemDecoration(decoration)
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
                ) {
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    scrollOffset += dy
                    // The flag turns on once the list has scrolled past twice the screen height
                    val bootHeight = getScreenHeight() * 2
                    val isBootPage = scrollOffset >= bootHeight
                    // Posts only on a change. Example: a screen height of 2000 gives 4000, and an
                    // offset going from 3990 to 4010 posts true once.
                    if (eventViewModel.flagOne.value != isBootPage) {
                        LogUtils.log("onScrolled, flag: $isBootPage")
                        eventViewModel.flagOne.postValue(isBootPage)
                    }
                    // Uses setValue, so the parent sees the new distance at once; a null distance
                    // counts as 0.
                    if (viewModel.vipState.value == true) {
                        val value = homeViewModel.scrollDistance.value ?: 0
                        homeViewModel.scrollDistance.value = value + dy
                    }
                }
            })
        }
    }

    override fun afterViewCreated() {
        // The first load calls getData(true), while extra, refresh and load-more all call
        // getData(false).
        viewModel.sharedLiveData.value = "加载中..."
        viewModel.getData(true)
    }

    override fun initToolbar() {
    }

    override fun initView() {
        super.initView()
        // Both lists feed the same adapter, so whichever emits last sets the shown data.
        viewModel.modularItems.observe(this, adapter::setDiffNewData)
        viewModel.sectionList.observe(this, adapter::setDiffNewData)
        viewModel.vipState.observe(this) {
            adapter.notifyDataSetChanged()
        }
        viewModel.hotKeyWord.observe(this) {
            adapter.setRandomTitle(it)
        }
        homeViewModel.contentData.observe(this) { extra ->
            extra?.let {
                // Expects two integers joined by "##", so "3##7" calls getReplaceSectionData(3,
                // 7). A missing part or a non-number throws.
                val array = it.split("##")
                viewModel.getReplaceSectionData(array[0].toInt(), array[1].toInt())
            }
        }
        eventViewModel.flagTwo.observe(this) {
            adapter.notifyDataSetChanged()
        }
        // Resets the offset and the flag along with the scroll, so the next onScrolled counts from
        // the top again.
        eventViewModel.goTopEvent.observe(this) {
            contentBinding2?.recyclerView?.scrollToPosition(0)
            scrollOffset = 0
            eventViewModel.flagOne.postValue(false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This observer is tied to the fragment, not the view, so it is removed here when the view
        // goes away.
        homeViewModel.contentData.removeObservers(this)
    }

    override fun onResume() {
        super.onResume()
        // Gives the parent this page's VIP state each time the page resumes; null counts as false.
        homeViewModel.vipVisible.value = viewModel.vipState.value ?: false
    }

    override fun onExtra() {
        viewModel.getData( false)
    }

    override fun onRefresh() {
        viewModel.getData(false)
    }

    override fun onLoadMore() {
        viewModel.getData( false)
    }

    override fun createContentBinding(): LayoutRecyclerViewBinding {
        return LayoutRecyclerViewBinding.inflate(layoutInflater)
    }

    /**
     * Sends both callbacks to the same replacement call with the event's key and value.
     */
    inner class CategoryClickListener : HomeEventHandler {
        fun onClick(event: ChangeAlbumEvent) {
            viewModel.getReplaceSectionData(event.key, event.value)
        }

        override fun onEvent(event: ChangeAlbumEvent) = onClick(event)

        override fun onChangeAlbum(event: ChangeAlbumEvent) = onClick(event)
    }

    /** Takes a section's "change albums" request from the home providers. */
    interface HomeEventHandler {
        fun onEvent(event: ChangeAlbumEvent)

        fun onChangeAlbum(event: ChangeAlbumEvent)
    }
}
