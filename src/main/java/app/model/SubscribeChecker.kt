/*
 * Tracks playback of one album, holding when play started and how long it has run.
 */
package app.model

class SubscribeChecker(val albumId: Int = 0) {
    var playStartTime: Long = 0L
    var playDuration: Long = 0L

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscribeChecker) return false
        if (albumId != other.albumId) return false
        if (playStartTime != other.playStartTime) return false
        return playDuration == other.playDuration
    }

    /**
     * playStartTime and playDuration feed the hash, so changing them while the object sits in a
     * HashSet or as a HashMap key makes it unfindable there.
     */
    override fun hashCode(): Int {
        var result = albumId
        result = 31 * result + playStartTime.hashCode()
        result = 31 * result + playDuration.hashCode()
        return result
    }

    override fun toString(): String {
        return "SubscribeChecker(albumId=$albumId, playStartTime=$playStartTime, playDuration=$playDuration)"
    }
}
