/*
 * Tracks whether the agreement was accepted and resolves the two agreement links, reading them
 * from the global config when it is set.
 */
package com.md.fm.core.data.manager

import androidx.lifecycle.MutableLiveData
import com.md.fm.core.data.model.bean.GlobalConfigBean

object AgreementUrls {
    // 缓存同意协议的状态
    val agreementState = MutableLiveData<Boolean>(false)

    // 全局配置信息
    @JvmField
    var globalConfig: GlobalConfigBean.GlobalConfig? = null

    // 获取隐私协议链接，优先从配置中获取，若不存在则使用默认链接
    fun getPrivacyUrl(): String {
        // A null config and a null field in it both fall back to the default, so this never
        // returns null.
        return globalConfig?.privacyAgreementUrl
            ?: "https://www.audioapp.example/privacy/"
    }

    // 获取用户协议链接，优先从配置中获取，若不存在则使用默认链接
    fun getUserAgreementUrl(): String {
        return globalConfig?.userAgreementUrl
            ?: "https://www.audioapp.example/useragreement/"
    }
}
