package com.md.fm.core.common.network

/** Kinds of request failure, with the code and message an AppException carries for each. */
enum class Error(val key: Int, val value: String) {
    /**
     * Keys should stay distinct. UNKNOWN is what ExceptionConverter uses for any throwable it does
     * not recognise.
     */
    UNKNOWN(1000, "请求失败，请稍后再试"),
    PARSE_ERROR(1001, "解析错误，请稍后再试"),
    NETWORK_ERROR(1002, "网络连接错误，请稍后重试"),
    TIMEOUT_ERROR(1006, "网络连接超时，请稍后重试"),
}
