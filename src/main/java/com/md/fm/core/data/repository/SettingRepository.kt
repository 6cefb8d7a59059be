/*
 * Defines the menus of the settings screens and handles the app's cache. Each list is built once
 * per repository instance as a mutable ArrayList, so any edits a caller makes to a row stay on
 * that instance. In settingItems and accountItems, a row of type "other" with status 0 opens each
 * group, and the rows after it, with status 1, are the entries of that group. clearCache lives in
 * the companion object, so it can be called without an instance. getCacheSize measures the same
 * two directories that clearCache empties, and both do their file work on the IO dispatcher.
 */
package com.md.fm.core.data.repository

import app.model.QualityOption
import app.model.TitledEntity
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.FileUtils
import com.md.fm.core.common.getAppContext
import com.md.fm.core.common.ext.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SettingRepository() {

  /**
   * Rows are shown in the order they are added here, so moving a call to add moves that row on
   * screen.
   */
  val settingItems = arrayListOf<TitledEntity>().apply {
    add(
      TitledEntity(
        type = "other",
        status = 0,
        title = "我的信息",
        subtitle = null,
        animate = false,
        extra = null,
        selected = null
      )
    )
    add(
      TitledEntity(
        type = "account_info",
        status = 1,
        title = "修改个人资料",
        subtitle = null,
        animate = true,
        extra = null,
        selected = null,
      )
    )
    add(
      TitledEntity(
        type = "account_security",
        status = 1,
        title = "账号和安全设置",
        subtitle = null,
        animate = true,
        extra = null,
        selected = null,
      )
    )
    add(
      TitledEntity(
        type = "other",
        status = 0,
        title =  "播放下载设置",
        subtitle = null,
        animate = false,
        extra = null,
        selected = null,
      )
    )

    // The "智能模式" default in extra matches the value of qualityItems entry id 0, so this row shows
    // the value text of a QualityOption.
    add(

      TitledEntity(
        type = "online_quality",
        status = 1,
        title = "在线播放音质",
        subtitle = null,
        animate = true,
        extra =  "智能模式",
        selected = null,
      )
    )

    add(

      TitledEntity(
        type = "download_quality",
        status = 1,
        title = "下载音质设置",
        subtitle = null,
        animate = true,
        extra =  "智能模式",
        selected = null,
      )
    )
    // The two network rows are switches rather than links: selected holds their on or off state,
    // which starts off, and animate is false.
    add(
      TitledEntity(
        type = "net_download",
        status = 1,
        title = "使用数据网络下载",
        subtitle = null,
        animate = false,
        extra = null,
        selected = false
      )
    )
    add(
      TitledEntity(
        type = "net_play",
        status = 1,
        title = "使用数据网络播放",
        subtitle = null,
        animate = false,
        extra = null,
        selected = false
      )
    )

    add(
      TitledEntity(
        type = "other",
        status = 0,
        title = "通用",
        subtitle = null,
        animate = false,
        extra = null,
        selected = null
      )
    )
    add(
      TitledEntity(
        type = "clear_cache",
        status = 1,
        title = "清除缓存",
        subtitle = null,
        animate = true,
        extra = "0M", // 初始值，需要动态获取
        selected = null,
      )
    )

    add(
      TitledEntity(
        type = "other",
        status = 0,
        title = "关于",
        subtitle = null,
        animate = false,
        extra = null,
        selected = null
      )
    )
    add(
      TitledEntity(
        type = "privacy_protocol",
        status = 1,
        title = "隐私协议",
        subtitle = null,
        animate = true,
        extra = null,
        selected = null,
      )
    )
    add(
      TitledEntity(
        type = "user_protocol",
        status = 1,
        title = "用户协议",
        subtitle = null,
        animate = true,
        extra = null,
        selected = null,
      )
    )
    add(
      TitledEntity(
        type = "about",
        status = 1,
        title = "关于",
        subtitle = null,
        animate = true,
        extra = null,
        selected = null,
      )
    )
  }

  // 账号设置项列表
  val accountItems = arrayListOf<TitledEntity>().apply {
    add(
      TitledEntity(
        type = "other",
        status = 0,
        title = "账户绑定",
        subtitle = null,
        animate = false,
        extra = null,
        selected = null
      )
    )
    add(
      TitledEntity(
        type = "phone_bind",
        status = 1,
        title = "手机绑定",
        subtitle = null,
        animate = true,
        extra = null,
        selected = null,
      )
    )
    add(
      TitledEntity(
        type = "email_bind", // 使用唯一标识
        status = 1,
        title = "邮箱绑定",
        subtitle = null,
        animate = true,
        extra = null,
        selected = null,
      )
    )
    add(
      TitledEntity(
        type = "other",
        status = 0,
        title = "注销账户",
        subtitle = null,
        animate = false,
        extra = null,
        selected = null,
      )
    )
    // This is the only row given a subtitle, which is a warning that the action cannot be undone.
    add(
      TitledEntity(
        type = "revoke_account", // 使用唯一标识
        status = 1,
        title = "注销账号",
        animate = true,
        extra = "去设置",
        subtitle = "注销后无法恢复，请谨慎操作",
        selected = null,
      )
    )
  }
  // 隐私设置项列表
  val privacyItems = arrayListOf<TitledEntity>().apply {
    // Holds a single entry, with no group row in front of it.
    add(
      TitledEntity(
        type = "privacy_policy", // 使用唯一标识
        status = 1,
        title = "隐私政策",
        subtitle = null,
        animate = true,
        extra = null,
        selected = null,
      )
    )

  }
  // 音质选项列表
  val qualityItems = arrayListOf<QualityOption>().apply {
    // Ids run 0 to 2 in list order, and value is the text that the quality rows in settingItems
    // show in extra.
    add(
      QualityOption(
        id = 0,
        title = "智能选择（推荐）",
        subtitle = "WiFi下使用高清音质，数据网络使用标准音质",
        value = "智能模式"
      )
    )
    add(
      QualityOption(
        id = 1,
        title = "标准音质",
        subtitle = "流量消耗小。推荐在数据网络使用流畅模式",
        value = "标准音质"
      )
    )
    add(
      QualityOption(
        id = 2,
        title = "高清音质",
        subtitle = "音质更好，推荐在WiFi下使用",
        value = "高清音质"
      )
    )
  }



  companion object{

    /**
     * Empties the internal and external cache directories on the IO dispatcher, so it does not
     * block the caller's thread.
     */
    suspend fun clearCache() {
      withContext(Dispatchers.IO) {
        FileUtils.deleteAllInDir(getAppContext().cacheDir)
        FileUtils.deleteAllInDir(getAppContext().externalCacheDir)
      }
    }
  }


  /**
   * Adds up the byte lengths of both cache directories and formats the total with two decimals;
   * for example, 1048576 + 524288 = 1572864 bytes becomes "1.50MB".
   */
  suspend fun getCacheSize(): String = withContext(Dispatchers.IO) {
    // 获取缓存目录大小（单位：字节）
    val cacheSize = FileUtils.getLength(getAppContext().cacheDir)
    val externalCacheSize = FileUtils.getLength(getAppContext().externalCacheDir)
    val size =ConvertUtils.byte2FitMemorySize(cacheSize + externalCacheSize, 2)
    // Logs the two raw byte counts next to the formatted result, so a size that looks wrong can be
    // traced to one of the two directories.
    LogUtils.log("cacheSize: $cacheSize, externalCacheSize: $externalCacheSize, size: $size")

    size // 保留两位小数
  }
}
