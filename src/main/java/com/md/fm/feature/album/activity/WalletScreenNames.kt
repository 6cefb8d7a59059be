package com.md.fm.feature.album.activity

import androidx.lifecycle.Observer
import com.md.fm.core.ui.base.BaseActivity

/** The coupon detail page's list observer: the branch of ReportUserObserverAction3 for [kind]. */
class ReportUserObserverAction(activity: BaseActivity, kind: Int) : Observer<Any?> {
    /**
     * Built once per observer, so every change goes to the same action instance.
     */
    private val action = ReportUserObserverAction3(activity, kind)

    /**
     * Each LiveData change is forwarded unchanged, null included.
     */
    override fun onChanged(value: Any?) = action(value)
}
