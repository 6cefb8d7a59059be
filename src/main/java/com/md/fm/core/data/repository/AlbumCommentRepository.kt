/*
 * Builds ten sample album comments once, at construction, and publishes them through a state flow.
 * Two replies are generated first and shared. Each comment then gets random text and an avatar
 * chosen by cycling its index. Only every third comment keeps the replies and stays unliked.
 */
package com.md.fm.core.data.repository

import com.md.fm.core.data.model.bean.AlbumCommentBean
import com.md.fm.core.data.model.bean.AlbumCommentReplyBean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.random.Random

class AlbumCommentRepository {

    /**
     * Starts at 0, and nothing in this class reads or changes it.
     */
    var page = 0

    /**
     * Assigned once, at the end of init, so collectors see the finished list from the start; being
     * mutable, it can later be given a replacement list.
     */
    val commentFlow: MutableStateFlow<List<AlbumCommentBean>>

    init {
        val avatarList = arrayListOf(
            "https://images.9k9k.com/m/glogo/202208/16144821olzm.png",
            "https://file.jiutuvip.com/2022/0405/202204051852241200.jpg",
            "https://i04piccdn.sogoucdn.com/1b15dbdc55d3a15f",
            "https://5b0988e595225.cdn.sohucs.com/images/20190625/751fd340ca7f4839aa90e0a54aa5e632.jpeg",
            "http://up.360tupian.com/6/pic_360/98/5a/3b/985a3b799b5ba0f6a50e9a3155c0bb4a.jpg",
            "https://img.win3000.com/m00/e1/3f/19178e41ef6f3245ebeae2bd5abc38c0_c_345_458.jpg",
            "http://5b0988e595225.cdn.sohucs.com/images/20200321/f01eea430739456e94b5fb761eeeaf2d.jpeg",
            "https://www.tabpear.com/upload/images/06/c6396388-1a59-4602-abf5-f7dbb9b1abdb.jpg",
            "https://img.zcool.cn/community/0154586043177111013ef90f583d99.jpg@1280w_1l_2o_100sh.jpg",
            "https://macjpeg.mac89.com/macw/pic/202104/01111050_dc61a8cfaa.jpeg",
        )

        val contents = arrayListOf(
            "喜欢演播声线！！！！！",
            "什么时候更新啊！！什么时候更新啊！！什么时候更新啊！！什么时候更新啊！！什么时候更新啊！！什么时候更新啊！！什么时候更新啊！！什么时候更新啊！！什么时候更新啊！！什么时候更新啊！！什么时候更新啊！！什么时候更新啊！！",
            "冲啊！！！冲啊！！！冲啊！！！冲啊！！！冲啊！！！冲啊！！！冲啊！！！冲啊！！！",
            "这个我很喜欢啊",
            "这是一条评论，冲啊冲啊冲啊----冲啊！！！",
            "抓到一个假粉丝抓到一个假粉丝抓到一个假粉丝在这里，快看假粉丝",
            "哈哈哈",
            "我来注个水..."
        )

        val commentList = ArrayList<AlbumCommentBean>()

        // One list instance is passed to every comment that keeps replies, so those comments share
        // the same reply objects.
        val replyList = ArrayList<AlbumCommentReplyBean>()
        for (j in 0 until 2) {
            // nextInt(0, 8) yields 0..7; with eight texts the modulo changes nothing, and with
            // fewer texts it would keep the index in bounds.
            val index = Random.nextInt(0, 8) % contents.size

            val replyBean = AlbumCommentReplyBean(
                id = j, userId = j, userName = "路人甲",
                comment = contents[index]
            )
            replyList.add(replyBean)
        }

        for (i in 0 until 10) {
            val index = Random.nextInt(0, 8) % contents.size
            // With ten comments and ten avatars, i % 10 gives each comment a distinct avatar; for
            // example, i = 3 takes the fourth URL.
            val avatarUrl = avatarList[i % avatarList.size]
            // zanCount runs from 10 for i = 0 up to 19 for i = 9.
            val commentBean = AlbumCommentBean(
                id = i,
                userId = i,
                userImageUrl = avatarUrl,
                userName = "郑哈哈",
                date = "11-23 01:22",
                like = false,
                zanCount = i + 10,
                comment = contents[index],
                replyList = replyList,
                hasMoreReply = true
            )
            // True for i = 1, 2, 4, 5, 7 and 8, so those six become liked with no replies, while
            // 0, 3, 6 and 9 keep the shared replies and hasMoreReply.
            if (i % 3 != 0) {
                commentBean.like = true
                commentBean.replyList = null
                commentBean.hasMoreReply = false
            }
            commentList.add(commentBean)
        }

        // Must come last, because the val flow can only be set once and the list must be complete
        // before it is published.
        commentFlow = MutableStateFlow(commentList)
    }
}
