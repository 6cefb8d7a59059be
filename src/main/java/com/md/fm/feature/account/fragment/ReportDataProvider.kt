/*
 * Kind 0 sends the user from the mine page to the recharge screen. Any other kind returns the
 * report reasons as LiveData, arranged in three named groups for ReportViewModel. The target must
 * match the kind, or the cast fails.
 */
package com.md.fm.feature.account.fragment

import androidx.lifecycle.asLiveData
import com.md.fm.core.data.model.bean.ReportGroupBean
import com.md.fm.core.data.model.bean.ReportItemBean
import com.md.fm.feature.album.viewmodel.ReportViewModel
import kotlinx.coroutines.flow.flowOf
import com.md.fm.core.common.route.navigateToRecharge

class ReportDataProvider(val target: Any, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                (target as MineFragment).getAppActivity().navigateToRecharge()
                return Unit
            }
            else -> {
                // 返回分组的举报列表数据
                return (target as ReportViewModel).reportRepository.run {
                    // Ids 1 to 4 match those in the flat list built by ReportAndPurchasedAction,
                    // so selections made on either list refer to the same reasons.
                    var reportItem1 = ReportItemBean(reportId = 1, reportName = "违法举报")
                    var reportItem2 = ReportItemBean(reportId = 2, reportName = "色情低俗")
                    var reportItem3 = ReportItemBean(reportId = 3, reportName = "赌博诈骗")
                    var reportItem4 = ReportItemBean(reportId = 4, reportName = "内容抄袭")
                    var reportGroupBean =
                        ReportGroupBean(groupName = "违反法律法规", listOf(reportItem1, reportItem2, reportItem3, reportItem4))

                    var reportItem5 = ReportItemBean(reportId = 5, reportName = "人身攻击")
                    var reportItem6 = ReportItemBean(reportId = 6, reportName = "侵犯隐私")
                    var reportGroupBean2 = ReportGroupBean(groupName = "侵犯个人权益", listOf(reportItem5, reportItem6))

                    // The third group adds ids 7 to 12 and then 99. Ids 12 and 99 share the same
                    // display name and differ only in reportId.
                    var reportItem7 = ReportItemBean(reportId = 7, reportName = "垃圾广告")
                    var reportItem8 = ReportItemBean(reportId = 8, reportName = "恶意刷屏")
                    var reportItem9 = ReportItemBean(reportId = 9, reportName = "剧透")
                    var reportItem10 = ReportItemBean(reportId = 10, reportName = "不实资讯")
                    var reportItem11 = ReportItemBean(reportId = 11, reportName = "引战")
                    var reportItem12 = ReportItemBean(reportId = 12, reportName = "令人反感")
                    var reportItem99 = ReportItemBean(reportId = 99, reportName = "令人反感")

                    var reportGroupBean3 = ReportGroupBean(
                        groupName = "有害社区环境", listOf(
                            reportItem7,
                            reportItem8,
                            reportItem9,
                            reportItem10,
                            reportItem11,
                            reportItem12,
                            reportItem99,
                        )
                    )

                    // The groups are emitted in the order one, two, three, as a single list.
                    flowOf(listOf(reportGroupBean, reportGroupBean2, reportGroupBean3)).asLiveData()
                }
            }
        }
    }
}
