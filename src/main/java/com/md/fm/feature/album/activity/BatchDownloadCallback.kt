/*
 * Callback whose action code picks the target. Code 0 treats the argument as a map of Int keys to
 * programs and applies it as the selection of BatchDownloadActivity. Any other code treats it as
 * an AppException and clears loadingPayStatus on BatchPurchaseViewModel. A target or argument of
 * another type makes the casts throw.
 */
package com.md.fm.feature.album.activity

import com.md.fm.core.common.network.AppException
import com.md.fm.core.data.model.bean.AlbumProgramBean
import com.md.fm.feature.album.viewmodel.BatchPurchaseViewModel

class BatchDownloadCallback(
    private val target: Any,
    private val action: Int,
) : (Any) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(map: Any) {
        when (action) {
            0 -> {
                (target as BatchDownloadActivity).apply {
                    applySelection(map as HashMap<Int, AlbumProgramBean>)
                }
            }

            else -> {
                (target as BatchPurchaseViewModel).apply {
                    (map as AppException)
                    loadingPayStatus = false
                }
            }
        }
    }
}
