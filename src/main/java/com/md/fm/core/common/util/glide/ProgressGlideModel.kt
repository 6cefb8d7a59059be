/*
 * Registers, as the app-level Glide module, a loader for GlideUrl to InputStream. The loader comes
 * from StreamModelLoader's factory, built around an OkHttpClient that carries a
 * ProgressInterceptor, so GlideUrl loads go through that client instead of Glide's default loader.
 */
package com.md.fm.core.common.util.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import okhttp3.OkHttpClient
import java.io.InputStream

@GlideModule
class ProgressGlideModel : AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // 创建自定义OkHttpClient并添加进度拦截器
        val builder = OkHttpClient.Builder()
        builder.addInterceptor(ProgressInterceptor())
        val client = builder.build()

        // 用带进度拦截器的client替换GlideUrl的网络加载
        registry.replace(
            GlideUrl::class.java,
            InputStream::class.java,
            StreamModelLoader.StreamModelLoaderFactory(client)
        )
    }
}
