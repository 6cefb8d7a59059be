/*
 * Lists the play orders the player steps through: Normal, Random2, Single.
 */
package com.md.fm.core.player.media

/** 播放顺序 */
sealed class PlaySequence {
    object Normal : PlaySequence()
    object Random2 : PlaySequence()
    object Single : PlaySequence()
}
