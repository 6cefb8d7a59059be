/*
 * Top-level helpers for dp conversion, screen and status-bar sizes, resource lookup, adapter
 * refresh and toasts. Most of them use the application context from getAppContext rather than a
 * caller's context. The JvmName annotations fix the Java class name and give the Context-parameter
 * getScreenWidth its own JVM name. Without it, that overload would have the same JVM signature as
 * the Context extension.
 */
@file:JvmName("ScreenUtilsKt")

package com.md.fm.core.ui.ext

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.WindowManager
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.md.fm.core.common.getAppContext
import com.md.fm.core.common.ext.printLog
import com.md.fm.core.ui.base.BaseFragment

//把dp转成px
fun Int.dpToPx(): Int {
    // The result is truncated toward zero. For example, at system density 2.0, 180.dpToPx() gives
    // 360.
    return applyDimension(this.toFloat(), TypedValue.COMPLEX_UNIT_DIP).toInt()
}

/**
 * 获取状态栏高度与刘海屏高度中的较大值
 * @return 刘海屏高度与状态栏高度中的较大值
 */
fun Activity.getStatusBarOrNotchHeight(): Int {
    // For example, with a 24 px status bar and a 32 px notch, the result is 32.
    return ImmersionBar.getStatusBarHeight(this).coerceAtLeast(ImmersionBar.getNotchHeight(this))
}

/**
 * 获取状态栏高度与刘海屏高度中的较大值
 * @return 刘海屏高度与状态栏高度中的较大值
 */
fun BaseFragment<*>.getStatusBarOrNotchHeight(): Int {
    return ImmersionBar.getStatusBarHeight(this).coerceAtLeast(ImmersionBar.getNotchHeight(this))
}

/**
 * 获取屏幕真实高度
 */
fun getRealScreenHeight(): Int {
    val windowManager = getAppContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
    // getRealSize reports the full display size. getScreenHeight reads display metrics instead,
    // which can be smaller when system bars are left out.
    val defaultDisplay = windowManager.defaultDisplay
    val pt = Point()
    defaultDisplay.getRealSize(pt)

    // Both dimensions are logged, but only the height is returned.
    printLog("realScreenWidth: ${pt.x}, realScreenHeight: ${pt.y}")
    return pt.y
}

/**
 * 获取屏幕高度
 * @return 屏幕高度，单位像素
 */
fun getScreenHeight(): Int {
    return getAppContext().resources.displayMetrics.heightPixels
}

/**
 * 获取屏幕宽度
 * @return 屏幕宽度，单位像素
 */
fun getScreenWidth(): Int {
    return getAppContext().getScreenWidth()
}

/**
 * 获取屏幕宽度
 * @return [宽度像素]
 */
fun Context.getScreenWidth(): Int {
    return resources.displayMetrics.widthPixels
}

/**
 * 根据颜色ID获取对应的颜色
 * @param colorId 颜色ID
 * @return 对应的颜色
 */
fun getColor(@ColorInt colorId: Int): Int {
    return ContextCompat.getColor(getAppContext(), colorId)
}

/**
 * 根据图片ID获取Drawable
 * @param drawableId 图片ID
 * @return 对应的Drawable，可能为null
 */
fun getDrawable(drawableId: Int): Drawable? {
    return ContextCompat.getDrawable(getAppContext(), drawableId)
}

/**
 * 根据字符串ID获取对应的字符串
 * @param stringId 字符串ID
 * @return 对应的字符串
 */
fun getStringById(stringId: Int): String {
    return getAppContext().resources.getString(stringId)
}

/**
 * 将指定单位的尺寸转换为像素值
 * @param unit 单位
 * @param size 大小
 * @return 像素值
 */
fun applyDimension(size: Float, unit: Int): Float {
    // Resources.getSystem() uses the system display metrics rather than the app's, so any
    // app-specific density setting is not applied.
    return TypedValue.applyDimension(unit, size, Resources.getSystem().displayMetrics)
}

/**
 * 通知Adapter数据有变化
 */
@SuppressLint("NotifyDataSetChanged")
fun BaseQuickAdapter<*, *>.notifyAdapterChanged() {
    notifyDataSetChanged()
}

/**
 * 根据指定的格式和参数返回字符串
 * @param stringId 格式
 * @param args 参数数组
 * @return 格式化后的字符串
 */
fun getFormattedString(stringId: Int, vararg args: Any?): String {
    // The vararg is spread, so each argument fills one placeholder of the format string in order.
    return getAppContext().resources.getString(stringId, *args)
}

/**
 * 弹出Toast提示框
 * @param text 文本内容
 */
fun showToastText(text: String?) {
    // A null text shows no toast.
    text?.let {
        Toast.makeText(getAppContext(), text, Toast.LENGTH_SHORT).show()
    }
}

/**
 * 弹出Toast提示框
 * @param resId 字符串ID
 */
fun showToastById(resId: Int) {
    Toast.makeText(getAppContext(), resId, Toast.LENGTH_SHORT).show()
}

@JvmName("getScreenWidthOf")
fun getScreenWidth(context: Context): Int = context.getScreenWidth()
