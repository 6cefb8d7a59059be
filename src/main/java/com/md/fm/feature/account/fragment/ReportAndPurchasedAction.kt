/*
 * Two actions are selected by kind. Kind 0 opens the purchased albums screen. Any other kind
 * builds the flat list of report reasons for ReportViewModel and returns it as LiveData.
 */
package com.md.fm.feature.account.fragment

import android.content.Intent
import androidx.lifecycle.asLiveData
import com.md.fm.core.data.model.bean.ReportItemBean
import com.md.fm.feature.album.activity.PurchasedAlbumActivity
import com.md.fm.feature.album.viewmodel.ReportViewModel
import kotlinx.coroutines.flow.flowOf

class ReportAndPurchasedAction(val target: Any, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // 打开已购专辑界面
                (target as MineFragment).getAppActivity().let { context ->
                    Intent(context, PurchasedAlbumActivity::class.java).run(context::startActivity)
                }
                return Unit
            }
            else -> {
                // 返回举报列表数据
                return (target as ReportViewModel).reportRepository.run {
                    // The list is fixed: six items with ids 1 to 6. asLiveData emits it once, when
                    // the LiveData gains an active observer.
                    flowOf(
                        listOf(
                            ReportItemBean(reportId = 1, reportName = "违法举报"),
                            ReportItemBean(reportId = 2, reportName = "色情低俗"),
                            ReportItemBean(reportId = 3, reportName = "赌博诈骗"),
                            ReportItemBean(reportId = 4, reportName = "内容抄袭"),
                            ReportItemBean(reportId = 5, reportName = "人身攻击"),
                            ReportItemBean(reportId = 6, reportName = "侵犯隐私"),
                        )
                    ).asLiveData()

                }
            }
        }
    }
}
