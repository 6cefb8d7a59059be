/*
 * Implements all three OnSeekBarChangeListener callbacks with empty bodies, so a subclass that
 * overrides only one still satisfies the interface.
 */
package com.md.fm.feature.album.activity

import android.widget.SeekBar

/**
 * SeekBar 监听的空实现，子类只重写需要的回调
 */
abstract class SimpleSeekBarListener : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
