package app.model

/**
 * All fields have defaults; equality and hashCode cover all six values.
 */
data class PlayingMediaData(
    val albumId: Int = 0,//专辑id
    val programId: Int = 0,//节目id
    val name: String? = null,//节目表名
    val albumName: String? = null,//专辑名
    val albumImg: String? = null,//专辑封面
    val duration: Long = 0L//节目时长
)
