/*
 * Returns each item's own itemType as its view type, so the library can pass each row to the item
 * provider registered for that type.
 */
package com.md.fm.feature.album.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import app.model.HomeAlbumsEntity

class ListeningAdapter(layoutResId: Int) :
    BaseProviderMultiAdapter<HomeAlbumsEntity>() {
    override fun getItemType(data: List<HomeAlbumsEntity>, position: Int): Int {
        return data[position].itemType
    }
}
