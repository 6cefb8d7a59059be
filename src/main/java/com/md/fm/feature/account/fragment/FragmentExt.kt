package com.md.fm.feature.account.fragment

import com.md.fm.core.ui.fragment.BaseVmFragment

/** `fragment.getAppActivity()`: the activity the fragment is attached to (BaseVmFragment.appActivity). */
fun BaseVmFragment<*>.getAppActivity() = appActivity
