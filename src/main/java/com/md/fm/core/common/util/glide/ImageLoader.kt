/*
 * Loads images into ImageViews through Glide, skipping the load when the view is missing or the
 * page is gone; load builds the transformation chain, and the two other entry points only fill in
 * its parameters.
 */
package com.md.fm.core.common.util.glide

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import android.graphics.Bitmap
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * 图片加载(Glide)
 * drawableRadius: 1 圆形, 2 带边框的圆形, 其他值且 imgRadius > 0 时为圆角(imgRadius 像素)
 */
object ImageLoader {

    /** 取页面的 Glide RequestManager，页面已销毁时为 null */
    @JvmStatic
    fun from(context: Context?): RequestManager? {
        // A finishing or destroyed Activity answers null, because Glide will not start a load for
        // a destroyed Activity.
        if (context == null || (context is Activity && (context.isFinishing || context.isDestroyed))) return null
        return Glide.with(context)
    }

    fun load(
        activity: Context?,
        url: Any?,
        imageView: ImageView?,
        drawableRadius: Int = 0,
        imgRadius: Int = 0,
        borderWidth: Int = 0,
        cornerType: RoundedCornersTransformation.CornerType? = null,
        placeholder: Int = 0,
        error: Int = 0,
        centerCrop: Boolean = false
    ) {
        imageView ?: return
        val manager = from(activity) ?: return
        val transforms = ArrayList<Transformation<Bitmap>>()
        // Center crop is added first, so the shape below is cut from the already cropped picture.
        if (centerCrop) transforms.add(CenterCrop())
        // Only one shape applies and drawableRadius wins: drawableRadius 1 with imgRadius 8 gives
        // a plain circle without rounded corners.
        when {
            drawableRadius == 1 -> transforms.add(CircleCrop())
            drawableRadius == 2 -> transforms.add(CropCircleWithBorderTransformation(borderWidth, Color.WHITE))
            // The corner margin is 0, and a null cornerType rounds all four corners.
            imgRadius > 0 -> transforms.add(
                RoundedCornersTransformation(imgRadius, 0, cornerType ?: RoundedCornersTransformation.CornerType.ALL)
            )
        }
        var request = manager.load(url)
        if (transforms.isNotEmpty()) request = request.transform(*transforms.toTypedArray())
        // Zero means no placeholder and, below, no error image.
        if (placeholder != 0) request = request.placeholder(placeholder)
        if (error != 0) request = request.error(error)
        request.into(imageView)
    }

    /**
     * Forwards corner as drawableRadius and radius as imgRadius, always with center crop.
     */
    fun loadCenterCrop(
        activity: Context?,
        url: Any?,
        imageView: ImageView?,
        corner: Int = 0,
        radius: Int = 0,
        borderWidth: Int = 0,
        cornerType: RoundedCornersTransformation.CornerType? = null
    ) = load(activity, url, imageView, corner, radius, borderWidth, cornerType, centerCrop = true)

    /** 圆角图片，borderRadius 单位 dp */
    fun bindImage(activity: Context?, url: Any?, imageView: ImageView?, borderRadius: Int = 0) {
        // Converts dp to pixels, truncating: 8 dp at density 2.75 gives 22 px; without a view
        // density 1 is assumed, though load then returns anyway.
        val px = (borderRadius * (imageView?.resources?.displayMetrics?.density ?: 1f)).toInt()
        load(activity, url, imageView, 0, px)
    }
}
