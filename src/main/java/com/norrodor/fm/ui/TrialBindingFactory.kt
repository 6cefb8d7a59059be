/*
 * Supplies the trial login binding to a lazy delegate by calling the static
 * inflate(LayoutInflater) through reflection with the activity's inflater. The receiver is null
 * because the method is static.
 */
package com.norrodor.fm.ui

import android.view.LayoutInflater
import com.norrodor.fm.databinding.LayoutLoginTrialBinding
import com.md.fm.core.ui.activity.BaseVmActivity

/**
 * 通过反射调用 LayoutLoginTrialBinding.inflate 创建试用登录布局的绑定。
 */
class TrialBindingFactory(@JvmField val activity: BaseVmActivity) :
    Function0<LayoutLoginTrialBinding> {

    override fun invoke(): LayoutLoginTrialBinding {
        return LayoutLoginTrialBinding::class.java
            .getDeclaredMethod("inflate", LayoutInflater::class.java)
            .invoke(null, activity.layoutInflater) as LayoutLoginTrialBinding
    }
}
