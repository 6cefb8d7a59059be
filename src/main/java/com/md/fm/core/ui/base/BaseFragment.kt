/*
 * Gives BaseVmFragment subclasses empty default hooks and fixes UI feedback: onMessage opens the
 * shared loading dialog, hideLoading closes it, and click callbacks show a snackbar.
 */
package com.md.fm.core.ui.base

import android.view.View
import androidx.viewbinding.ViewBinding
import com.md.fm.core.ui.ext.dismissLoading
import com.md.fm.core.ui.ext.showLoading
import com.md.fm.core.ui.fragment.BaseVmFragment
import com.md.fm.core.ui.util.SnackbarUtil

abstract class BaseFragment<VB : ViewBinding>  : BaseVmFragment<VB>() {

    override fun initView(){}
    /**
     * 关闭加载中Dialog
     */
    final override fun hideLoading() {
        dismissLoading()

    }

    override fun initState() {

    }

    override fun afterViewCreated() {

    }

    override fun initToolbar() {

    }

    override fun refreshData() {

    }

    /**
     * 显示加载中Dialog
     */
    final override fun onMessage(msg: String) {
        showLoading(msg)
    }


    final override fun onItemClick(userId: Int, view: View?) {
       // The view may be null here; without one there is nothing to anchor a snackbar to, so the
       // click is ignored.
       if(view != null){
           SnackbarUtil.showSnackbar(userId, view)
       }
    }

    final override fun onTextClick(view: View?, text: String) {
        if (view != null) {
            SnackbarUtil.showSnackbar(view, text)
        }
    }

}
