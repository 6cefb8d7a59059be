/*
 * Row data: a level and a string resource id for its title.
 */
package app.model

class SubtitledEntity(val level: Int = 0, val titleRes: Int = 0) {
    val subtitle: String = ""
}
