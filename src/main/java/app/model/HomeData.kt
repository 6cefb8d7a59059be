/*
 * Home page section holder: banners, VIP info and a mutable section.
 */
package app.model

import com.md.fm.core.data.model.bean.HomeResultBean

class HomeData(var sectionId: Int = 0, val banners: List<HomeResultBean.Banner>? = null, val vipInfo: HomeResultBean.VipInfo? = null) {
    var section: HomeResultBean.Section? = null
}
