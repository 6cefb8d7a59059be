/*
 * Supplies a ViewPager2 with one HomeModularFragment per channel in dataList, each given its
 * channel id as an argument. Pages are keyed by channel id through getItemId and containsItem, so
 * after setDataList swaps the list, pages whose ids remain keep their state and the rest are
 * dropped.
 */
package com.md.fm.feature.discovery.adapter

import android.annotation.SuppressLint
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.md.fm.core.data.model.bean.HomeChannelBean
import com.md.fm.feature.discovery.fragment.HomeModularFragment

/** The home page's channel tabs: one [HomeModularFragment] a channel, told its channel id by "key_id". */
class HomeFragmentAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    var dataList: List<HomeChannelBean> = emptyList()
        private set

    /**
     * A null list is stored as empty; unlike setDataList, this setter does not notify the pager.
     */
    var channels: List<HomeChannelBean>?
        get() = dataList
        set(value) { dataList = value.orEmpty() }

    @SuppressLint("NotifyDataSetChanged")
    fun setDataList(channels: List<HomeChannelBean>) {
        dataList = channels
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = dataList.size

    override fun getItemId(position: Int): Long = dataList[position].id.toLong()

    override fun containsItem(itemId: Long): Boolean = dataList.any { it.id.toLong() == itemId }

    override fun createFragment(position: Int): Fragment =
        HomeModularFragment().apply { arguments = bundleOf("key_id" to dataList[position].id) }
}
