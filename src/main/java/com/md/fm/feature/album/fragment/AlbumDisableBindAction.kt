package com.md.fm.feature.album.fragment

import com.md.fm.core.data.model.bean.AlbumRecommendResultBean
import com.md.fm.core.common.util.glide.ImageLoader

/**
 * 使用[AlbumRecommendResultBean]绑定专辑下架弹框ui。
 * @see AlbumRecommendResultBean
 * @see AlbumDisableFragment
 */
class AlbumDisableBindAction(
    val fragment: AlbumDisableFragment,
) : (AlbumRecommendResultBean) -> Unit {

    /**
     * The cover load asserts that binding is non-null, but the later writes are skipped on a null
     * binding or adapter.
     */
    override operator fun invoke(p1: AlbumRecommendResultBean) {
        val context = fragment.activity

        // 加载并显示专辑封面图片
        ImageLoader.load(context, p1.albumImg, fragment.binding!!.ivCover)
        // 设置标题
        fragment.binding?.tvTitle?.text = p1.albumStatusDes
        // 设置子标题
        fragment.binding?.tvSubTitle?.text = p1.albumCopyrightDes
        // 设置推荐专辑列表
        fragment.recommendAdapter?.setList(p1.recAlbums)
    }
}
