package com.md.fm.feature.album.adapter.provider

import com.chad.library.adapter.base.BaseQuickAdapter
import com.md.fm.core.common.widget.GridItemDecoration

// The listening providers hand read-only lists to their inner adapters and build their grid spacing with these.

fun <T> BaseQuickAdapter<T, *>.setNewInstance(list: List<T>?) = setNewInstance(list?.toMutableList())

fun GridItemDecoration.Builder.setDivider(width: Int, height: Int = width) = apply {
    dividerWidth = width
    dividerHeight = height
}

fun GridItemDecoration.Builder.setExculdeEdge(exclude: Boolean) = apply { excludeEdges = exclude }

fun GridItemDecoration.Builder.build() = GridItemDecoration(this)
