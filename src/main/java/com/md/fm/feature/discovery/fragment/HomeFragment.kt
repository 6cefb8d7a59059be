/*
 * Runs the home screen's channel pager: a ViewPager2 whose pages come from the view model's
 * channel list, under a top bar whose buttons open the channel management, leaderboard and search
 * screens. initArgs creates the adapter and page-change callback, and initView then attaches
 * LiveData observers that fill the adapter, show toasts and loading messages, and react to login,
 * refresh, channel and anonymous-user changes. Each selected page is posted back to the view model
 * as the current channel.
 */
package com.md.fm.feature.discovery.fragment

import android.annotation.SuppressLint
import android.content.Intent
import com.md.fm.feature.discovery.activity.ChannelManageActivity
import com.md.fm.feature.discovery.activity.LeaderboardActivity
import com.md.fm.feature.discovery.activity.SearchActivity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.md.fm.core.data.manager.UserManager
import com.md.fm.core.ui.ext.getStatusBarOrNotchHeight
import com.md.fm.feature.discovery.adapter.HomeFragmentAdapter
import com.md.fm.feature.discovery.databinding.FragmentHomeBinding
import com.md.fm.feature.discovery.viewmodel.HomeViewModel
import com.md.fm.feature.discovery.viewmodel.Event
import com.blankj.utilcode.util.ToastUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>() {

    override val viewModel: HomeViewModel by viewModels()

    private var adapter: HomeFragmentAdapter? = null
    /**
     * Read-only view of the adapter, which stays null until initArgs has run.
     */
    val homeAdapter get() = adapter

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        // A null or empty list counts as a failure: it posts a toast event and a retry message and
        // leaves the adapter's data unchanged.
        viewModel.channels.observe(this) { channels ->
            if (channels.isNullOrEmpty()) {
                viewModel.showResult().postValue(Event("获取分区列表失败"))
                viewModel.loadingState().message().postValue("获取分区列表失败，点击重试")
            } else {
                adapter?.setDataList(channels)
            }
        }
        viewModel.loadingState().message().observe(this, FragmentLambda(this, 0)::invoke)
        viewModel.showResult().observe(this) { event -> event.getContentIfNotHandled()?.let { ToastUtils.showShort(it) } }
        viewModel.loginEvent.observe(this) {
            // A successful login reloads the recommendations; a failed one shows a toast only
            // while the recommend page is current.
            if (it.peekContent()) {
                viewModel.reloadRecommend()
            } else if (viewModel.isRecommend()) {
                ToastUtils.showShort("登录失败")
            }
        }
        viewModel.refreshEvent.observe(this) {
            binding.viewPager.setCurrentItem(0, false)
        }
        viewModel.channelEvent.observe(this) {
            // With true, goneIndex is 0, so tvChannelFocus is hidden and tvChannelTitle is shown;
            // with false it is the other way round. INVISIBLE keeps the hidden view's space in the
            // layout.
            val goneIndex = if (it.peekContent()) 0 else 1
            listOf(binding.tvChannelFocus, binding.tvChannelTitle).forEachIndexed { index, textView ->
                textView.visibility = if (index == goneIndex) View.INVISIBLE else View.VISIBLE
            }
        }
        UserManager.anonymousUserLiveData.observe(this) {
            // Resets the loading message before the new anonymous-user value is passed on.
            viewModel.loadingState().message().postValue("加载中...")
            HomeAnonymousUserObserver(this).invoke(it)
        }
    }

    override fun createBinding(): FragmentHomeBinding {
        // Inflated reflectively through the binding's static inflate(LayoutInflater)
        return FragmentHomeBinding::class.java.getDeclaredMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as FragmentHomeBinding
    }

    override fun afterViewCreated() {
        viewModel.loadingState().message().value = "加载中..."
    }

    override fun initArgs(savedInstanceState: Bundle?) {
        // Sizes the top spacer to the status bar or notch height; if there are no layout params,
        // the height is not set.
        binding.topSpace.layoutParams?.height = getStatusBarOrNotchHeight()
        binding.viewPager.let {
            // The new adapter is also kept in the field so the observers and page callback can
            // reach it.
            it.adapter = HomeFragmentAdapter(this).also { adapter -> this.adapter = adapter }
            it.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // The position is looked up in the adapter's dataList; if that list is null,
                    // null is posted.
                    viewModel.currentChannel.postValue(adapter?.dataList?.get(position))
                }
            })
        }
        binding.ivChannel.setOnClickListener {
            startActivity(Intent(requireContext(), ChannelManageActivity::class.java))
        }
        binding.ivLeaderboard.setOnClickListener {
            startActivity(Intent(requireContext(), LeaderboardActivity::class.java))
        }
        binding.viewSearchBg.setOnClickListener {
            startActivity(Intent(requireContext(), SearchActivity::class.java))
        }
    }

    override fun initToolbar() {
        // Toolbar setup starts the first load, the same reload that refreshData runs.
        viewModel.reload()
    }

    override fun refreshData() {
        viewModel.reload()
    }
}
