package com.md.fm.feature.album.activity

import android.view.View
import androidx.lifecycle.Observer
import com.md.fm.core.data.model.bean.AlbumItemBean

/**
 * Observer of DetailViewModel.recommendAlbumsLiveData (DetailActivity, kind 1): shows the recommended albums, and their
 * title only when there are some.
 */
class RecommendAlbumsCallback(private val activity: DetailActivity, private val kind: Int) : Observer<List<AlbumItemBean>> {
    override fun onChanged(value: List<AlbumItemBean>) {
        activity.recommendAdapter.setList(value)
        // Title and list are hidden together, so an empty result shows no header with nothing
        // under it.
        val visibility = if (value.isEmpty()) View.GONE else View.VISIBLE
        activity.contentBinding.tvRecommend.visibility = visibility
        activity.contentBinding.rvRecommend.visibility = visibility
    }
}
