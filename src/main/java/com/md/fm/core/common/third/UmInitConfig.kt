/*
 * Starts the Umeng analytics SDK on a new background thread, so the caller is not blocked. It
 * passes the application context, app key and channel, and then turns on automatic page
 * collection.
 */
package com.md.fm.core.common.third

import com.md.fm.core.data.util.ChannelUtil
import com.md.fm.core.common.getAppContext
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import kotlin.concurrent.thread

class UmInitConfig {

    companion object {
        fun init() {
            thread(start = true) {
                UMConfigure.init(
                    getAppContext(),
                    "YOUR_UMENG_APP_KEY",
                    ChannelUtil.getChannel(),
                    UMConfigure.DEVICE_TYPE_PHONE, ""
                )
                // This runs on the same thread after UMConfigure.init returns, so the SDK is set
                // up first.
                MobclickAgent.setPageCollectionMode(
                    MobclickAgent.PageMode.AUTO
                )
            }
        }
    }
}
