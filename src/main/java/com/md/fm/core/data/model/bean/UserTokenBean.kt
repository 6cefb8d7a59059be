package com.md.fm.core.data.model.bean

/**
 * @param scheme 关联的路由地址
 * @param parameter 关联的参数
 */
data class UserTokenBean(
  var scheme: String? = null,
  var parameter: String? = null,
)
