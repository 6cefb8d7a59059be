package com.md.fm.feature.album.adapter.provider

import com.chad.library.adapter.base.BaseQuickAdapter
import com.md.fm.core.common.widget.GridItemDecoration

// The listening providers hand read-only lists to their inner adapters and build their grid spacing with these.

fun <T> BaseQuickAdapter<T, *>.setNewInstance(list: List<T>?) = setNewInstance(list?.toMutableList())

/**
 * With the height omitted, spacing is the same in both directions.
 */
fun GridItemDecoration.Builder.setDivider(width: Int, height: Int = width) = apply {
    dividerWidth = width
    dividerHeight = height
}

fun GridItemDecoration.Builder.setExculdeEdge(exclude: Boolean) = apply { excludeEdges = exclude }

/**
 * The decoration reads the spacing values from the builder.
 */
fun GridItemDecoration.Builder.build() = GridItemDecoration(this)

// the same builder calls on the zyyoona7 grid decoration (only spacing, the one mode the app uses)
fun com.zyyoona7.itemdecoration.provider.GridItemDecoration.Builder.setDivider(size: Int) = apply {
    // asSpace = true draws the divider as empty space of that size.
    dividerSize = size
    asSpace = true
}

fun com.zyyoona7.itemdecoration.provider.GridItemDecoration.Builder.setExculdeEdge(exclude: Boolean) = this

fun com.zyyoona7.itemdecoration.provider.GridItemDecoration.Builder.build() =
    com.zyyoona7.itemdecoration.provider.GridItemDecoration(this)
