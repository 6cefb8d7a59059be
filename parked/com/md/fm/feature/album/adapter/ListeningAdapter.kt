package com.md.fm.feature.album.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import app.model.HomeAlbumsEntity

class ListeningAdapter(layoutResId: Int) :
    BaseProviderMultiAdapter<HomeAlbumsEntity>() {
    override fun getItemType(position: Int, data: List<HomeAlbumsEntity>): Int {
        return data[position].offset
    }
}
