/*
 * Drives the subscribe Lottie animation from a subscribe state. Subscribed shows the filled end
 * state, and unsubscribed stops the animation and resets it to the start.
 */
package com.md.fm.feature.album.activity

import com.airbnb.lottie.LottieAnimationView
import app.model.SubscribeEntity

class PlayStateObserver(private val activity: PlayerActivity) :
    (Any) -> Unit {

    override fun invoke(p1: Any) {
        val s = p1 as SubscribeEntity
        val lavNumberControl: LottieAnimationView = activity.contentBinding.lavSubscribe
        if (s.flag) {
            // Only acts while progress is 0, so an already shown subscribed state is not replayed.
            // The animate flag chooses between playing and jumping straight to the last frame.
            if (lavNumberControl.progress == 0f) {
                if (s.animate) {
                    lavNumberControl.playAnimation()
                } else {
                    lavNumberControl.progress = 1f
                }
            }
        } else {
            lavNumberControl.cancelAnimation()
            lavNumberControl.progress = 0f
        }
    }

}
