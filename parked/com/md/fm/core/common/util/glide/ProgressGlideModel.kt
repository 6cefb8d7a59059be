package com.md.fm.core.common.util.glide

import android.content.Context
import b9.s
import c6.ProgressInterceptor
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.load.model.GlideUrl
import java.io.InputStream

class ProgressGlideModel : q0.a() {
    override fun a(context: Context, glide: Glide, registry: Registry) {
        // 创建自定义OkHttpClient并添加进度拦截器
        val builder = s.a()
        builder.a(ProgressInterceptor())
        val client = s(builder)

        // 用带进度拦截器的client替换GlideUrl的网络加载
        registry.replace(
            GlideUrl::class.java,
            InputStream::class.java,
            StreamModelLoader.StreamModelLoaderFactory(client)
        )
    }
}
