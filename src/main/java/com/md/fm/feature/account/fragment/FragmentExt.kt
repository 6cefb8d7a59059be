package com.md.fm.feature.account.fragment

import com.md.fm.core.ui.fragment.BaseVmFragment

/** `fragment.getAppActivity()`: the activity the fragment is attached to (BaseVmFragment.appActivity). */
fun BaseVmFragment<*>.getAppActivity() = appActivity

/** A report reason as the report lists name it: its id is the reason's type, its name the description. */
fun ReportItemBean(reportId: Int, reportName: String) = com.md.fm.core.data.model.bean.ReportItemBean(type = reportId, des = reportName)
