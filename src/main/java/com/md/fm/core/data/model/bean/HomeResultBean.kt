/*
 * Nested data classes describe one home-screen payload: top banners, a list of sections,
 * membership details and a hot keyword. Every constructor parameter has a default and nearly all
 * object and list fields are nullable, so a bean can be built with no arguments and any missing
 * part simply reads as null or zero. Each Section carries four optional payload types next to an
 * integer type, and the album and attribute payloads reuse AlbumItemBean for their cards.
 */
package com.md.fm.core.data.model.bean

/**
 * itemType is the only top-level var; because it sits in the primary constructor, reassigning it
 * changes this bean's equals and hashCode results.
 */
data class HomeResultBean(
    val banners: List<Banner>? = null,
    val sections: List<Section>? = null,
    val vipInfo: VipInfo? = null,
    val hotKeyWord: String? = null,
    var itemType: Int = 0
) {

    data class Banner(
        val id: Int = 0,
        val title: String? = null,
        val des: String? = null,
        val img: String? = null,
        val routeUrl: String? = null,
        val routeParams: String? = null
    )

    /**
     * No check in this class ties the type value to which of the four section payloads is filled,
     * so callers must null-check the one they read.
     */
    data class Section(
        val id: Int = 0,
        val type: Int = 0,
        val albumSection: AlbumSection? = null,
        val topicSection: TopicSection? = null,
        val categorySection: CategorySection? = null,
        val attributeSection: AttributeSection? = null
    ) {

        data class AlbumSection(
            val title: String? = null,
            val showMore: Int = 0,
            val moreTitle: String? = null,
            val showReplace: Int = 0,
            val showType: Int = 0,
            var items: List<AlbumItemBean>? = null, // 卡片数据
        )

        data class TopicSection(
            val items: List<TopicBanner>? = null,
        )

        data class CategorySection(
            val title: String? = null,
            val showMore: Int = 0,
            val moreTitle: String? = null,
            val items: List<Item>? = null
        ) {
            /**
             * This Item and AttributeSection.Item are distinct types with the same simple name, so
             * code outside must qualify them.
             */
            data class Item(
                val id: Int = 0,
                val name: String? = null,
                val img: String? = null
            )
        }


        data class AttributeSection(
            val title: String? = null,
            val showMore: Int = 0,
            val moreTitle: String? = null,
            val items: List<Item>? = null
        ) {
            data class Item(
                val id: Int = 0,
                val name: String? = null,
                val attributeAlbums: List<AlbumItemBean>? = null
            )
        }
    }

    data class VipInfo(
        val vip: Vip? = null, // 用户信息
        val vipPrivileges: List<VipPrivilege>? = null, // 权益列表
        val dayGift: Gift? = null, // 每日赠礼
        val weekGift: Gift? = null // 每周赠礼
    ) {
        data class Vip(
            val userId: Int = 0,
            val userName: String? = null,
            val userHead: String? = null,
            val isVip: Int = 0,
            val vipLevel: Int = 0,
            val vipStatus: Int = 0,
            val vipTag: Int = 0,
            val vipExpiredTimestamp: Long = 0, // 会员过期时间
            val isGainDayGift: Int = 0, // 是否领取每天赠礼
            val isGainWeekGift: Int = 0, // 是否领取每周赠礼
        )

        data class VipPrivilege(
            val name: String? = null, // 权益名称
            val des: String? = null,  // 权益描述
            val icon: String? = null  // 权益图标
        )

        data class Gift(
            val name: String? = null,
            val des: String? = null,
            val gainStatus: String? = null, // 领取状态
            var icon: Int = 0

        )
    }
}
