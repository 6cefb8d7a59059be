/*
 * Adapter row whose only content is its view type.
 */
package app.model

data class OpenVipEntity(val itemType: Int = 0)
