/*
 * Subscription flag plus whether the change should animate.
 */
package app.model

data class SubscribeEntity(val flag: Boolean = false, val animate: Boolean = false)
