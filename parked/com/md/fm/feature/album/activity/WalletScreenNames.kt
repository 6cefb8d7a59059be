package com.md.fm.feature.album.activity

/** The coupon detail page's list observer stands in the tree as ReportUserObserverAction3 (its kind 1). */
typealias ReportUserObserverAction = ReportUserObserverAction3
