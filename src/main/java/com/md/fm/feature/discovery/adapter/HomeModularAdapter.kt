package com.md.fm.feature.discovery.adapter

import android.annotation.SuppressLint
import app.model.HomeData
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import androidx.recyclerview.widget.DiffUtil
import com.md.fm.core.data.model.bean.AlbumItemBean
import com.md.fm.feature.discovery.R

/** The home page's sections: each [HomeData] is drawn by the provider whose view type is its section id. */
class HomeModularAdapter : BaseProviderMultiAdapter<HomeData>() {

    /** The hot keyword of the page, shown by the sections that head with it. */
    var randomTitle: String? = null
        private set

    @SuppressLint("NotifyDataSetChanged")
    fun setRandomTitle(title: String?) {
        randomTitle = title
        // A new title redraws every row.
        notifyDataSetChanged()
    }

    init {
        setDiffCallback(object : DiffUtil.ItemCallback<HomeData>() {
            // A row is identified by its sectionId and its section's id; when both sections are
            // null, the ids count as equal.
            override fun areItemsTheSame(oldItem: HomeData, newItem: HomeData): Boolean =
                oldItem.sectionId == newItem.sectionId && oldItem.section?.id == newItem.section?.id

            // Only section, banners and vipInfo are compared by equals; a change to any other
            // field does not redraw the row.
            override fun areContentsTheSame(oldItem: HomeData, newItem: HomeData): Boolean =
                oldItem.section == newItem.section && oldItem.banners == newItem.banners && oldItem.vipInfo == newItem.vipInfo
        })
    }

    /** The page's rows, diffed against the shown ones. */
    @JvmName("setDiffRows")
    fun setDiffNewData(list: List<HomeData>?) = setDiffNewData(list?.toMutableList(), null)

    /** A section's replaced albums: (adapter position of the section, its new albums); the row redraws by payload. */
    fun setDiffNewData(replaced: Pair<Int, List<AlbumItemBean>>) {
        val (position, albums) = replaced
        // The albums are written into the row before the notify, so the redraw reads them. If
        // there is no row or no album section, the data stays as it is but the row is still
        // notified.
        getItemOrNull(position)?.section?.albumSection?.items = albums
        // Data positions exclude headers, so headerLayoutCount is added. The payload lets the
        // provider update the row instead of rebinding it fully.
        notifyItemChanged(position + headerLayoutCount, "payload_replace")
    }

    /** Takes the providers written over `Any` rows: each casts its row back to [HomeData]. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("addAnyItemProvider")
    fun addItemProvider(provider: BaseItemProvider<Any>) = addItemProvider(provider as BaseItemProvider<HomeData>)

    /**
     * Every sectionId present needs a provider with that itemViewType; 0 goes to
     * PlaceholderProvider.
     */
    override fun getItemType(data: List<HomeData>, position: Int): Int = data[position].sectionId

    /** The list's end (section id 0). */
    class PlaceholderProvider : BaseItemProvider<HomeData>() {
        override val itemViewType: Int = 0
        override val layoutId: Int = R.layout.home_modular_provider_default

        override fun convert(helper: BaseViewHolder, item: HomeData) {}
    }
}
