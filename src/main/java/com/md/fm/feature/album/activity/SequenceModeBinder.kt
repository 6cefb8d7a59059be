/*
 * Shows the current PlaySequence on PlayerActivity's tvPlaySequence by choosing a label and a top
 * drawable for each mode. The return value is the Unit result of the last view call.
 */
package com.md.fm.feature.album.activity

import androidx.core.content.ContextCompat
import com.md.fm.core.player.R
import com.md.fm.core.player.media.PlaySequence

class SequenceModeBinder(
    val activity: PlayerActivity,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val sequence = p1 as PlaySequence
        return activity.contentBinding.tvPlaySequence.run {
            setText(
                when (sequence) {
                    PlaySequence.Normal -> R.string.sequence_normal
                    PlaySequence.Random2 -> R.string.sequence_random
                    PlaySequence.Single -> R.string.sequence_single
                },
            )
            setCompoundDrawablesWithIntrinsicBounds(
                null,
                ContextCompat.getDrawable(
                    context,
                    when (sequence) {
                        PlaySequence.Normal -> R.drawable.ic_sequence_normal
                        PlaySequence.Random2 -> R.drawable.ic_sequence_random
                        PlaySequence.Single -> R.drawable.ic_sequence_single
                    },
                ),
                null,
                null,
            )
        }
    }

}
