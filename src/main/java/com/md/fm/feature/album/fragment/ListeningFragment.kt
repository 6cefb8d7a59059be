/*
 * Hosts the listening page: a refreshable list of album rows drawn by a multi-provider adapter
 * under a blurred header. Resume, refresh, load-more, onExtra and a change of current user all
 * call viewModel.loadData. The itemsLive emission then goes through setData into the adapter and
 * closes the refresh layout. Scrolling adds each dy into viewModel.statusCode, and each
 * statusCodeLive emission redraws every row.
 */
package com.md.fm.feature.album.fragment

import android.os.Bundle
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.md.fm.core.data.manager.UserManager
import com.md.fm.core.data.util.requireLogin
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.core.ui.ext.getStatusBarOrNotchHeight
import com.md.fm.feature.album.R
import com.md.fm.feature.album.adapter.ListeningAdapter
import com.md.fm.feature.album.adapter.provider.ListeningRecentlyProvider
import com.md.fm.feature.album.adapter.provider.ListeningRecommendProvider
import com.md.fm.feature.album.adapter.provider.ListeningSubjectBannerProvider
import com.md.fm.feature.album.adapter.provider.ListeningSubscribeProvider
import com.md.fm.feature.album.databinding.FragmentListeningBinding
import com.md.fm.feature.album.viewmodel.ListeningViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import app.model.HomeAlbumsEntity
import com.md.fm.core.ui.ext.EmptyViewFactory
import com.md.fm.feature.album.adapter.provider.ListeningEmptyProvider

@AndroidEntryPoint
class ListeningFragment : Hilt_ListeningFragment<FragmentListeningBinding>() {

    /**
     * Null until initArgs creates it; callers use ?. so updates that arrive earlier leave the list
     * untouched.
     */
    var adapter: ListeningAdapter? = null

    override val viewModel: ListeningViewModel by viewModels()

    override fun initView() {
        super.initView()
        viewModel.itemsLive.observe(this) {
            // noMore is the inverse of isHasMore, so once the view model reports no further pages
            // the load-more footer switches to its no-more-data state.
            setData(!viewModel.isHasMore, it)
        }

        viewModel.statusCodeLive.observe(this) {
            adapter?.notifyDataSetChanged()
        }

        // Any emission of the current user data, such as a login change, reloads the page.
        UserManager.currentUserData.observe(this) {
            viewModel.loadData()
        }
    }

    override fun createContentBinding(): FragmentListeningBinding {
        // Calls the binding class's static inflate(LayoutInflater) by reflection; the null
        // receiver works because that method is static.
        val binding = FragmentListeningBinding::class.java
            .getDeclaredMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater)
        return binding as FragmentListeningBinding
    }

    override fun initArgs(savedInstanceState: Bundle?) {
        super.initArgs(savedInstanceState)

        val layoutParams = getBinding().blurView.layoutParams as ConstraintLayout.LayoutParams
        // The blur header is 44 dp plus the status bar or notch height, so its 44 dp of content
        // sits below the system bar.
        layoutParams.height = 44.dpToPx() + getStatusBarOrNotchHeight()

        val recyclerView = getBinding().recyclerView
        val listeningAdapter = ListeningAdapter(0)
        listeningAdapter.addItemProvider(ListeningEmptyProvider(this))
        listeningAdapter.addItemProvider(ListeningRecentlyProvider(this))
        listeningAdapter.addItemProvider(ListeningSubjectBannerProvider(this))
        listeningAdapter.addItemProvider(ListeningSubscribeProvider(this))
        listeningAdapter.addItemProvider(ListeningRecommendProvider(this))
        // Kept in the field so setData and the statusCodeLive observer reach this same instance.
        adapter = listeningAdapter
        listeningAdapter.setEmptyView(
            EmptyViewFactory.create(
                appActivity,
                R.string.listened_empty_title,
                R.string.empty_content,
                R.drawable.subscribe_empty
            )
        )
        recyclerView.adapter = listeningAdapter

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val statusCode = viewModel.statusCode
                // A null value counts as 0, so a first scroll with dy 30 stores 30, and a later dy
                // of -10 brings it to 20; the value tracks net vertical scroll.
                val offset = statusCode.value ?: 0
                statusCode.value = offset + dy
            }
        })

        getBinding().shoppingCartIcon.setOnClickListener {
            requireContext().requireLogin(this, OpenPurchasedAlbumAction(this))
        }

        getBinding().downloadIcon.setOnClickListener {
            OpenDownloadManagerClickListener().onClick(it)
        }
        getBinding().downloadIcon.setOnClickListener(OpenDownloadManagerClickListener())
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadData()
    }

    override fun onExtra() {
        viewModel.loadData()
    }

    override fun getRefreshLayout(): SmartRefreshLayout = getBinding().smartRefreshLayout

    /**
     * Refresh, load-more, resume and onExtra all make the same loadData call; any paging is left
     * to the view model.
     */
    override fun onRefresh() { viewModel.loadData() }

    override fun onLoadMore() {
        viewModel.loadData()
    }

    /**
     * Valid only after createContentBinding has produced the content binding; the cast fails for
     * any other binding type.
     */
    fun getBinding(): FragmentListeningBinding = contentBinding2 as FragmentListeningBinding

    /** Shows the rows of the listening page and closes the refresh / load-more of its layout. */
    fun setData(noMore: Boolean, list: List<HomeAlbumsEntity>?) {
        adapter?.setList(list)
        // The refresh state is closed on every update, whichever action started the load.
        getRefreshLayout().finishRefresh()
        if (noMore) getRefreshLayout().finishLoadMoreWithNoMoreData() else getRefreshLayout().finishLoadMore()
    }
}
