/*
 * Leaderboard screen built from a menu list of boards, a ViewPager2 of board pages and a tab strip
 * bound to it, all fed by LiveData from LeaderboardViewModel. Loading starts with
 * loadCategories(0, true). When the menus arrive, the first board is selected and its range_type
 * is pushed into rangeType, whose observer reloads categories for that range. The categories
 * observer attaches one cached LeaderBoardFragmentAdapter per range type and rebinds the tabs.
 * Tapping a menu item selects it, moves the pager, hides the menu and sets rangeType, which runs
 * the same reload path.
 */
package com.md.fm.feature.discovery.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import com.md.fm.core.data.model.bean.CategoriesBean
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.feature.discovery.R
import com.md.fm.feature.discovery.adapter.LeaderBoardFragmentAdapter
import com.md.fm.feature.discovery.adapter.LeaderBoardMenuAdapter
import com.md.fm.feature.discovery.databinding.ActivityLeaderBoardBinding
import com.md.fm.feature.discovery.viewmodel.LeaderboardViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import com.md.fm.core.data.model.bean.LeaderboardMenuBean as LeaderBoardMenuEntity

@AndroidEntryPoint
class LeaderboardActivity : Hilt_LeaderboardActivity() {

    override val viewModel: LeaderboardViewModel by viewModels()
    override val contentBinding: ActivityLeaderBoardBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityLeaderBoardBinding.inflate(layoutInflater) }

    private var leaderBoardFragmentAdapter: LeaderBoardFragmentAdapter? = null

    /**
     * Keyed by range type. The adapter for a range is built once, with the first category count
     * seen, and afterwards only has its categories list replaced.
     */
    internal val fragmentCache = HashMap<Int, LeaderBoardFragmentAdapter>()



    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        // Each new range type, whether from the menus or from a tap, switches the sub-tip label (0
        // selects the seven-day listen text) and reloads categories with false as the second
        // argument, unlike the first call.
        viewModel.rangeType.observe(this, Observer<Any> {
            contentBinding.tvSubTip.setText(if (it == 0) R.string.seven_days_listen_num else R.string.popular_listener_num)
            viewModel.loadCategories(it as Int, false)
        })
        // Each loadState value is used directly as the pager's page index.
        viewModel.loadState.observe(this, Observer<Any> {
            contentBinding.viewPager.currentItem = it as Int
        })
        viewModel.menus.observe(this, Observer<Any> {
            // A null menu list hides the board list; otherwise the first menu entry is marked
            // selected and supplies the title, the label and the range type.
            contentBinding.rvBoardList.isVisible = it != null
            (it as? List<LeaderBoardMenuEntity>)?.let { menu ->
                menu[0].isSelect = true
                menuAdapter.setList(menu)
                contentBinding.tvTitle.text = menu[0].title
                contentBinding.tvSubTip.setText(if (menu[0].range_type == 0) R.string.seven_days_listen_num else R.string.popular_listener_num)
                viewModel.rangeType.value = (menu[0].range_type)
            }
        })
        viewModel.categories.observe(this, Observer<Any> {
            val categories = it as List<CategoriesBean.Category>
            val rangeType = viewModel.rangeType.value ?: 0
            // Example: range 1 first arrives with 8 categories, so a new adapter with count 8 is
            // cached under key 1; a later range-1 update reuses it and only swaps its categories.
            val pages = fragmentCache.getOrPut(rangeType) { LeaderBoardFragmentAdapter(this, rangeType, categories.size) }
            pages.categories = categories
            // The identity check skips resetting the adapter when the cached one is already
            // attached.
            if (contentBinding.viewPager.adapter !== pages) contentBinding.viewPager.adapter = pages
            // Null category names become empty tab titles.
            contentBinding.tabLayout.setViewPager(contentBinding.viewPager, categories.map { c -> c.name.orEmpty() }.toTypedArray())
        })
    }

    override fun initObservers() {
        setTitleRes(R.string.leaderboard)
        setLeftImage(com.md.fm.core.ui.R.drawable.goback_white)
        titleBarLayout.setTitleColor(Color.WHITE)
        viewModel.sharedLiveData.value = "加载中..."
        viewModel.loadCategories(0, true)
    }

    internal lateinit var menuAdapter: LeaderBoardMenuAdapter

    override fun initParams(extras: Bundle?) {
        menuAdapter = LeaderBoardMenuAdapter()
        contentBinding.rvBoardList.adapter = menuAdapter
        // Clears every selected flag before marking the tapped entry, so only one menu entry stays
        // selected.
        menuAdapter.setOnItemClickListener { _, _, position ->
            menuAdapter.data.forEach {
                it.isSelect = false
            }
            menuAdapter.getItem(position).isSelect = true
            menuAdapter.notifyDataSetChanged()
            // The tapped menu position is used directly as the pager page index.
            contentBinding.viewPager.setCurrentItem(position, true)
            contentBinding.rvBoardList.isVisible = false
            val selectedMenu = menuAdapter.getItem(position)
            viewModel.rangeType.value = selectedMenu.range_type
        }
        contentBinding.viewPager.apply {
            // The first adapter is for range 0 with 6 pages. It stays attached until the
            // categories observer swaps in one from fragmentCache, and it is never stored in that
            // cache.
            leaderBoardFragmentAdapter = LeaderBoardFragmentAdapter(this@LeaderboardActivity, 0, 6)
            this.adapter = this@LeaderboardActivity.leaderBoardFragmentAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Publishes the newly selected page index to the view model's currentPage.
                    viewModel.currentPage.value = position
                }
            })
        }
    }

    override val isTitleBarAboveContent: Boolean get() = false
    override val isFitSystemWindows: Boolean get() {
        return false
    }

    override fun onStatusBarVisibilityChanged(statusBarHeight: Int) {
        // The top spacer is the status bar height plus 44dp, because the title bar is not laid out
        // above the content and system windows are not fitted.
        contentBinding.spaceTop.layoutParams.height = statusBarHeight + 44.dpToPx()
    }
}
