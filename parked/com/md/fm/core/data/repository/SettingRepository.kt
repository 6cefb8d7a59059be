package com.md.fm.core.data.repository

import app.model.QualityOption
import app.model.TitledEntity
import com.blankj.utilcode.util.h_2
import com.blankj.utilcode.util.j_2
import com.md.fm.core.common.getAppContext
import com.md.fm.core.common.ext.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SettingRepository() {

  val settingItems = arrayListOf<TitledEntity>().apply {
    add(
      TitledEntity(
        type = "other",
        viewType = 0,
        title = "我的信息",
        highlight = null,
        isClick = false,
        desc = null,
        isChecked = null
      )
    )
    add(
      TitledEntity(
        type = "account_info",
        viewType = 1,
        title = "修改个人资料",
        highlight = null,
        isClick = true,
        desc = null,
        isChecked = null,
      )
    )
    add(
      TitledEntity(
        type = "account_security",
        viewType = 1,
        title = "账号和安全设置",
        highlight = null,
        isClick = true,
        desc = null,
        isChecked = null,
      )
    )
    add(
      TitledEntity(
        type = "other",
        viewType = 0,
        title =  "播放下载设置",
        highlight = null,
        isClick = false,
        desc = null,
        isChecked = null,
      )
    )

    add(

      TitledEntity(
        type = "online_quality",
        viewType = 1,
        title = "在线播放音质",
        highlight = null,
        isClick = true,
        desc =  "智能模式",
        isChecked = null,
      )
    )

    add(

      TitledEntity(
        type = "download_quality",
        viewType = 1,
        title = "下载音质设置",
        highlight = null,
        isClick = true,
        desc =  "智能模式",
        isChecked = null,
      )
    )
    add(
      TitledEntity(
        type = "net_download",
        viewType = 1,
        title = "使用数据网络下载",
        highlight = null,
        isClick = false,
        desc = null,
        isChecked = false
      )
    )
    add(
      TitledEntity(
        type = "net_play",
        viewType = 1,
        title = "使用数据网络播放",
        highlight = null,
        isClick = false,
        desc = null,
        isChecked = false
      )
    )

    add(
      TitledEntity(
        type = "other",
        viewType = 0,
        title = "通用",
        highlight = null,
        isClick = false,
        desc = null,
        isChecked = null
      )
    )
    add(
      TitledEntity(
        type = "clear_cache",
        viewType = 1,
        title = "清除缓存",
        highlight = null,
        isClick = true,
        desc = "0M", // 初始值，需要动态获取
        isChecked = null,
      )
    )

    add(
      TitledEntity(
        type = "other",
        viewType = 0,
        title = "关于",
        highlight = null,
        isClick = false,
        desc = null,
        isChecked = null
      )
    )
    add(
      TitledEntity(
        type = "privacy_protocol",
        viewType = 1,
        title = "隐私协议",
        highlight = null,
        isClick = true,
        desc = null,
        isChecked = null,
      )
    )
    add(
      TitledEntity(
        type = "user_protocol",
        viewType = 1,
        title = "用户协议",
        highlight = null,
        isClick = true,
        desc = null,
        isChecked = null,
      )
    )
    add(
      TitledEntity(
        type = "about",
        viewType = 1,
        title = "关于",
        highlight = null,
        isClick = true,
        desc = null,
        isChecked = null,
      )
    )
  }

  // 账号设置项列表
  val accountItems = arrayListOf<TitledEntity>().apply {
    add(
      TitledEntity(
        type = "other",
        viewType = 0,
        title = "账户绑定",
        highlight = null,
        isClick = false,
        desc = null,
        isChecked = null
      )
    )
    add(
      TitledEntity(
        type = "phone_bind",
        viewType = 1,
        title = "手机绑定",
        highlight = null,
        isClick = true,
        desc = null,
        isChecked = null,
      )
    )
    add(
      TitledEntity(
        type = "email_bind", // 使用唯一标识
        viewType = 1,
        title = "邮箱绑定",
        highlight = null,
        isClick = true,
        desc = null,
        isChecked = null,
      )
    )
    add(
      TitledEntity(
        type = "other",
        viewType = 0,
        title = "注销账户",
        highlight = null,
        isClick = false,
        desc = null,
        isChecked = null,
      )
    )
    add(
      TitledEntity(
        type = "revoke_account", // 使用唯一标识
        viewType = 1,
        title = "注销账号",
        isClick = true,
        desc = "去设置",
        highlight = "注销后无法恢复，请谨慎操作",
        isChecked = null,
      )
    )
  }
  // 隐私设置项列表
  val privacyItems = arrayListOf<TitledEntity>().apply {
    add(
      TitledEntity(
        type = "privacy_policy", // 使用唯一标识
        viewType = 1,
        title = "隐私政策",
        highlight = null,
        isClick = true,
        desc = null,
        isChecked = null,
      )
    )

  }
  // 音质选项列表
  val qualityItems = arrayListOf<QualityOption>().apply {
    add(
      QualityOption(
        id = 0,
        title = "智能选择（推荐）",
        description = "WiFi下使用高清音质，数据网络使用标准音质",
        value = "智能模式"
      )
    )
    add(
      QualityOption(
        id = 1,
        title = "标准音质",
        description = "流量消耗小。推荐在数据网络使用流畅模式",
        value = "标准音质"
      )
    )
    add(
      QualityOption(
        id = 2,
        title = "高清音质",
        description = "音质更好，推荐在WiFi下使用",
        value = "高清音质"
      )
    )
  }



  companion object{

    suspend fun clearCache() {
      withContext(Dispatchers.IO) {
        j_2.c(getAppContext().cacheDir)
        j_2.c(getAppContext().externalCacheDir)
      }
    }
  }


  suspend fun getCacheSize(): String = withContext(Dispatchers.IO) {
    // 获取缓存目录大小（单位：字节）
    val cacheSize = j_2.f(getAppContext().cacheDir)
    val externalCacheSize = j_2.f(getAppContext().externalCacheDir)
    val size =h_2.a(2, cacheSize + externalCacheSize)
    LogUtils.log("cacheSize: $cacheSize, externalCacheSize: $externalCacheSize, size: $size")

    size // 保留两位小数
  }
}
