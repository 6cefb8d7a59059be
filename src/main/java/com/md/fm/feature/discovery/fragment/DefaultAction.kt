package com.md.fm.feature.discovery.fragment

import androidx.lifecycle.Observer
import com.md.fm.core.data.model.bean.AlbumItemBean

/** The search screen's default page lists the hot albums. */
class DefaultAction(private val fragment: SearchDefaultFragment) : Observer<List<AlbumItemBean>?> {
    /**
     * Each change replaces the hot list as a whole; nothing is appended.
     */
    override fun onChanged(value: List<AlbumItemBean>?) {
        fragment.albumAdapter.setList(value)
    }
}
