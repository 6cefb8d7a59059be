/*
 * A program counts as playable only when its isPlay field equals 1.
 */
package com.md.fm.core.player.media

import com.md.fm.core.data.model.bean.AlbumProgramDetailBean

/** 节目是否可播放 */
object ProgramChecker {
    @JvmStatic
    fun isAvailable(data: AlbumProgramDetailBean): Boolean = data.isPlay == 1
}
