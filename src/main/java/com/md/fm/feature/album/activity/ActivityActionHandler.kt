/*
 * Runs one callback, chosen by the type code fixed at construction. Type 0 treats the argument as
 * an album item and loads its image into the recommend screen's cover with 6 px rounded corners.
 * Any other type treats the argument as a view and runs the host's click handling.
 */
package com.md.fm.feature.album.activity

import android.view.View
import com.md.fm.core.data.model.bean.AlbumItemBean
import com.md.fm.core.ui.activity.BaseVmActivity
import com.md.fm.core.common.util.glide.ImageLoader

class ActivityActionHandler(
    private val activity: BaseVmActivity,
    private val type: Int,
) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        when (type) {
            0 -> {
                // Type 0 requires the host to be a RecommendForYouActivity, or this cast throws.
                val activity2 = activity as RecommendForYouActivity
                val data = p1 as AlbumItemBean
                ImageLoader.bindImage(
                    activity2,
                    data.img,
                    activity2.contentBinding.ivImage,
                    borderRadius = 6
                )
            }

            else -> {
                val v = p1 as View
                activity.onViewClick()
            }
        }
    }

}
