package com.md.fm.core.data.model.bean

/**
 * @Deprecated 使用 [AlbumProgramBean] 代替
 */
@Deprecated("使用 AlbumProgramBean 代替")
data class AlbumProgramBean2(
    var id: Int = 0,// 节目id
    var title: String? = null,// 标题
    var state: Int = 0,// 状态
    var playCount: String? = null,//播放次数
    var duration: String? = null, //时长
    var updateTime: String? = null,//节目更新时间;
    var price: Int = 0,//节目价格
    var originPrice: Int = 0,
    var selectType: Int = 0, // 选择状态
    var imageUrl: String? = null,//图片地址
    var listened: Boolean = false,//是否已经听过
    var downloadState: DownloadState = DownloadState.Idle//下载状态，默认 Idle
) {
    /**
     * Values for selectType; its default of 0 equals UNSELECT, so a newly built bean starts
     * unselected.
     */
    companion object {
        const val UNSELECT = 0
        const val SELECT = 1
        const val NON_CANCELLABLE = 2       //不可取消的选择状态
    }
}
