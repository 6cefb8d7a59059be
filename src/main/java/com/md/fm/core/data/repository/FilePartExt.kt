package com.md.fm.core.data.repository

import android.net.Uri
import com.md.fm.core.common.getAppContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/** The content behind this uri as the "file" part of a multipart upload. */
fun Uri.toFilePart(): MultipartBody.Part {
    val resolver = getAppContext().contentResolver
    // The whole content is read into memory. The !! throws when the resolver gives no stream for
    // this uri.
    val bytes = resolver.openInputStream(this)!!.use { it.readBytes() }
    // An unknown content type is sent as image/jpeg, and a uri without a last segment is named
    // "image".
    val type = resolver.getType(this) ?: "image/jpeg"
    return MultipartBody.Part.createFormData("file", lastPathSegment ?: "image", bytes.toRequestBody(type.toMediaTypeOrNull()))
}
