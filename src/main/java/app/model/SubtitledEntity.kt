package app.model

class SubtitledEntity(val level: Int = 0, val position: Int = 0) {
    val subtitle: String = ""
}
