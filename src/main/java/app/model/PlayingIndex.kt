package app.model

/** 当前播放数据的指定 */
data class PlayingIndex(val currentIndex: Int = 0, val itemSize: Int = 0)
