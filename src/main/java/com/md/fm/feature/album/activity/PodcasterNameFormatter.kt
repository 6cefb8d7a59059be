/*
 * Turns an AlbumPodcast into the string form of its nickName.
 */
package com.md.fm.feature.album.activity

import com.md.fm.core.data.model.bean.AlbumPodcast

class PodcasterNameFormatter : Function1<AlbumPodcast, String> {
    override fun invoke(podcast: AlbumPodcast) = podcast.nickName.toString()
}
