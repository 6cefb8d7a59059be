/*
 * Feeds a refreshable album comment list with pages built locally. loadComments counts pages in
 * repository.count and fills the first two loads after a refresh from buildComments. Each later
 * load is reported complete with a null list. Every result goes to pageResult, and a matching
 * LoadState goes to the base class's refreshEvent. postComment only checks length and echoes the
 * text through sharedLiveData, sending nothing out. comments mirrors the repository's commentFlow.
 */
package com.md.fm.feature.album.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.md.fm.core.data.ext.switchMap
import com.md.fm.core.data.model.bean.AlbumCommentBean
import com.md.fm.core.data.repository.AlbumCommentRepository
import com.md.fm.core.ui.viewmodel.BaseRefreshViewModel
import com.md.fm.feature.album.R
import app.model.ListResult
import com.md.fm.core.ui.viewmodel.LoadState
import kotlin.random.Random

class CommentViewModel(
    val repository: AlbumCommentRepository,
) : BaseRefreshViewModel() {

    /**
     * asLiveData collects the flow only while this LiveData has active observers.
     */
    val comments: LiveData<List<AlbumCommentBean>> = repository.commentFlow.asLiveData()

    val mutablePageResult = MutableLiveData<ListResult<AlbumCommentBean>>()
    val pageResult: LiveData<ListResult<AlbumCommentBean>> = mutablePageResult.switchMap()
    val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading.switchMap()

    fun loadComments(refresh: Boolean) {
        // Example: a refresh sets count to 0, so ten comments are built; the next load makes it 1,
        // still under 2, so another ten are built; the one after makes it 2 and yields a null
        // list.
        if (refresh) {
            repository.count = 0
        } else {
            repository.count++
        }
        val result = ListResult(
            complete = true,
            refresh = refresh,
            list = if (repository.count < 2) buildComments() else null
        )
        mutablePageResult.value = result
        refreshEvent.value = LoadState(refresh, true, result.hasItems())
    }

    fun postComment(content: String) {
        // Content under five characters posts a string resource id rather than text, so
        // sharedLiveData observers receive either an Int or a String.
        if (content.length < 5) {
            sharedLiveData.value = R.string.comment_content_limit
            return
        }
        sharedLiveData.value = "post comment: $content"
        mutableLoading.value = true
    }

    /**
     * Builds ten comments indexed 0 to 9; the avatar is picked by index from the ten URLs, so each
     * comment gets a different one.
     */
    private fun buildComments() = ArrayList<AlbumCommentBean>().apply {
        val avatarUrls = arrayListOf(
            "https://images.9k9k.com/m/glogo/202208/16144821olzm.png",
            "https://file.jiutuvip.com/2022/0405/202204051852241200.jpg",
            "https://i04piccdn.sogoucdn.com/1b15dbdc55d3a15f",
            "https://5b0988e595225.cdn.sohucs.com/images/20190625/751fd340ca7f4839aa90e0a54aa5e632.jpeg",
            "http://up.360tupian.com/6/pic_360/98/5a/3b/985a3b799b5ba0f6a50e9a3155c0bb4a.jpg",
            "https://img.win3000.com/m00/e1/3f/19178e41ef6f3245ebeae2bd5abc38c0_c_345_458.jpg",
            "http://5b0988e595225.cdn.sohucs.com/images/20200321/f01eea430739456e94b5fb761eeeaf2d.jpeg",
            "https://www.tabpear.com/upload/images/06/c6396388-1a59-4602-abf5-f7dbb9b1abdb.jpg",
            "https://img.zcool.cn/community/0154586043177111013ef90f583d99.jpg@1280w_1l_2o_100sh.jpg",
            "https://macjpeg.mac89.com/macw/pic/202104/01111050_dc61a8cfaa.jpeg"
        )
        val title = arrayListOf(
            "喜欢演播声线！！！！！",
            "什么时候更新啊！！什么时候更新啊！！什么时候更新啊！！什么时候更新啊！！什么时候更新啊！！什么时候更新啊！！什么时候更新啊！！什么时候更新啊！！什么时候更新啊！！什么时候更新啊！！什么时候更新啊！！什么时候更新啊！！",
            "冲啊！！！冲啊！！！冲啊！！！冲啊！！！冲啊！！！冲啊！！！冲啊！！！冲啊！！！",
            "这个我很喜欢啊",
            "这是一条评论，冲啊冲啊冲啊----冲啊！！！",
            "抓到一个假粉丝抓到一个假粉丝抓到一个假粉丝在这里，快看假粉丝",
            "哈哈哈",
            "我来注个水...",
        )
        // nextInt(0, 8) returns 0 to 7, so the modulo by eight titles changes nothing and any
        // title added beyond the eighth is never picked.
        repeat(10) {
            add(
                AlbumCommentBean(
                    it, it,
                    avatarUrls[it % avatarUrls.size],
                    "测试用户", "11-23 01:22",
                    false, it + 10,
                    title[Random.nextInt(0, 8) % title.size]
                ).apply {
                    // Indexes 0, 3, 6 and 9 start liked, four of the ten.
                    if (it % 3 == 0) {
                        like = true
                    }
                }
            )
        }
    }

}
