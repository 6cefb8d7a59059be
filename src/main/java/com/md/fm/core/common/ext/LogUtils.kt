/*
 * Funnels every logging call to android.util.Log under one tag: the many aliases each reach one of
 * five level methods (debug, info, verbose, warn, error), and the top-level functions forward to
 * the object.
 */
package com.md.fm.core.common.ext

import android.util.Log

private const val TAG = "ElephantFM"

/** The app's logger: android.util.Log under the app's tag, under the names its callers use. */
object LogUtils {
    @JvmStatic fun log(msg: String) { Log.d(TAG, msg) }
    @JvmStatic fun d(msg: String) = log(msg)
    @JvmStatic fun debug(msg: String) = log(msg)
    @JvmStatic fun logD(msg: String) = log(msg)
    @JvmStatic fun i(msg: String) { Log.i(TAG, msg) }
    @JvmStatic fun info(msg: String) = i(msg)
    @JvmStatic fun logInfo(msg: String) = i(msg)
    @JvmStatic fun v(msg: String) { Log.v(TAG, msg) }
    @JvmStatic fun verbose(msg: String) = v(msg)
    @JvmStatic fun w(msg: String) { Log.w(TAG, msg) }
    @JvmStatic fun warn(msg: String) = w(msg)
    @JvmStatic fun e(msg: String) { Log.e(TAG, msg) }
    @JvmStatic fun b(msg: String) = e(msg)
    @JvmStatic fun error(msg: String) = e(msg)
    @JvmStatic fun logError(msg: String) = e(msg)
    @JvmStatic fun logE(msg: String) = e(msg)
}

fun log(msg: String) = LogUtils.log(msg)
/**
 * The JvmName is needed because this extension and log(msg) above would both compile to a static
 * log(String) in the same file class.
 */
@JvmName("logText")
fun String.log() = LogUtils.log(this)
fun logError(msg: String) = LogUtils.e(msg)
/**
 * Same clash, here with logError(msg).
 */
@JvmName("logErrorText")
fun String.logError() = LogUtils.e(this)
fun logInfo(msg: String) = LogUtils.i(msg)
fun printLog(msg: String) = LogUtils.log(msg)
