package com.md.fm.feature.album.adapter.provider

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.md.fm.core.common.route.openAlbumDetail
import com.md.fm.core.common.route.openPlayer
import com.md.fm.core.data.model.bean.MyListenAlbum
import com.md.fm.core.data.model.bean.MySubscribeAlbum
import com.md.fm.core.data.model.bean.RecAlbum

/** Opens what a card of the listening page stands for: the player for a recently heard album, else the album. */
internal fun openListeningItem(context: Context, item: Any?) {
    // Any other item type, and the null that getItemOrNull returns out of range, opens nothing.
    when (item) {
        is MyListenAlbum -> openPlayer(
            context, item.albumId, item.lastListenProgramId, item.lastListenProgramName, item.albumImg, item.albumName
        )
        // an album off the shelf (status 1, 2) gets the off-shelf sheet instead of its detail
        is MySubscribeAlbum -> {
            // The view's context may be a wrapper, so this walks the baseContext chain to the
            // first FragmentActivity; the chain ends at the first context that is not a
            // ContextWrapper.
            val activity = generateSequence(context) { (it as? android.content.ContextWrapper)?.baseContext }
                .firstOrNull { it is androidx.fragment.app.FragmentActivity } as androidx.fragment.app.FragmentActivity?
            if (item.albumStatus != 0 && activity != null)
                com.md.fm.feature.album.fragment.AlbumDisableFragment.newInstance(item.albumId, item.albumStatus).showSheet(activity.supportFragmentManager)
            else openAlbumDetail(context, item.albumId, item.albumImg, item.albumName)
        }
        is RecAlbum -> openAlbumDetail(context, item.id, item.img, item.name)
    }
}

/** Click on a recently listened album of ListeningRecentlyProvider. */
class TopicItemClickListener(
    private val adapter: BaseQuickAdapter<*, *>,
    private val provider: BaseItemProvider<*>,
    private val kind: Int
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads from the inner adapter given at construction, not from the callback's parameter.
        openListeningItem(view.context, this.adapter.getItemOrNull(position))
    }
}

/** Click on a recommended album of ListeningRecommendProvider. */
class RecommendClickListener(
    private val adapter: BaseQuickAdapter<*, *>,
    private val provider: BaseItemProvider<*>,
    private val kind: Int
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Same lookup as TopicItemClickListener: the constructor's adapter, with null out of
        // range.
        openListeningItem(view.context, this.adapter.getItemOrNull(position))
    }
}

/** Click on a subscribed album of ListeningSubscribeProvider. */
class SubscribeItemClickListener(
    private val adapter: BaseQuickAdapter<*, *>,
    private val provider: BaseItemProvider<*>
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Same lookup as TopicItemClickListener: the constructor's adapter, with null out of
        // range.
        openListeningItem(view.context, this.adapter.getItemOrNull(position))
    }
}
