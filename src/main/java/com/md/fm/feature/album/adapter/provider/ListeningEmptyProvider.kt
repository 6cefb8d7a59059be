package com.md.fm.feature.album.adapter.provider

import android.view.View
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.model.HomeAlbumsEntity
import com.md.fm.core.common.route.openLogin
import com.md.fm.feature.album.R
import com.md.fm.feature.album.fragment.ListeningFragment

/**
 * Row 0 of the listening page, shown while no one is logged in (ListeningViewModel adds it with offset 0):
 * a prompt whose button opens the login screen.
 */
class ListeningEmptyProvider(private val fragment: ListeningFragment) : BaseItemProvider<HomeAlbumsEntity>() {

    /**
     * This must match the view type ListeningViewModel gives this row, or the row is drawn by
     * another provider.
     */
    override val itemViewType: Int
        get() = 0
    override val layoutId: Int
        get() = R.layout.listening_provider_login

    init {
        // Only registered ids reach onChildClick, so btn_login must be listed here.
        addChildClickViewIds(R.id.btn_login)
    }

    /**
     * The login prompt is static, so there is nothing to bind.
     */
    override fun convert(holder: BaseViewHolder, item: HomeAlbumsEntity) {}

    override fun onChildClick(helper: BaseViewHolder, view: View, data: HomeAlbumsEntity, position: Int) {
        super.onChildClick(helper, view, data, position)
        // A null type is passed on to the login screen.
        if (view.id == R.id.btn_login) openLogin(view.context, null)
    }
}
