package com.md.fm.feature.discovery.adapter

import android.annotation.SuppressLint
import app.model.HomeData
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.md.fm.feature.discovery.R

/** The home page's sections: each [HomeData] is drawn by the provider whose view type is its section id. */
class HomeModularAdapter : BaseProviderMultiAdapter<HomeData>() {

    /** The hot keyword of the page, shown by the sections that head with it. */
    var randomTitle: String? = null
        private set

    @SuppressLint("NotifyDataSetChanged")
    fun setRandomTitle(title: String?) {
        randomTitle = title
        notifyDataSetChanged()
    }

    /** Takes the providers written over `Any` rows: each casts its row back to [HomeData]. */
    @Suppress("UNCHECKED_CAST")
    @JvmName("addAnyItemProvider")
    fun addItemProvider(provider: BaseItemProvider<Any>) = addItemProvider(provider as BaseItemProvider<HomeData>)

    override fun getItemType(data: List<HomeData>, position: Int): Int = data[position].sectionId

    /** The list's end (section id 0). */
    class PlaceholderProvider : BaseItemProvider<HomeData>() {
        override val itemViewType: Int = 0
        override val layoutId: Int = R.layout.home_modular_provider_default

        override fun convert(helper: BaseViewHolder, item: HomeData) {}
    }
}
