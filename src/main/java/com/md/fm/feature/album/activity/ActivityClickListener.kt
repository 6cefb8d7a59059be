/*
 * Handles two kinds of click chosen by the action code: 0 opens the batch-download range picker in
 * BatchDownloadActivity, and any other value shares the current album name from PlayerActivity.
 * The held activity must match the code, otherwise the cast throws before any work is done.
 */
package com.md.fm.feature.album.activity

import android.os.Bundle
import android.view.View
import com.md.fm.core.ui.base.BaseActivity
import com.md.fm.feature.album.fragment.DownloadSelectFragment
import app.util.TimeFormatter.shareText

class ActivityClickListener(
    private val activity: BaseActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                (activity as BatchDownloadActivity).apply {
                    try {
                        val downloadedMap = viewModel.downloadedPrograms.value ?: hashMapOf()
                        // Preselect up to 50 programs, starting at the first one not downloaded yet
                        val index = (viewModel.programList.value?.indexOfFirst {
                            downloadedMap.containsKey(it.id).not()
                        } ?: 0).takeIf { it >= 0 } ?: 0
                        val nextIndex = index + 1
                        val rangeStart = nextIndex.takeIf { it > 0 } ?: 1
                        val maxCount = viewModel.programList.value?.size ?: 1
                        // The range spans at most 50 positions and is capped by the list size. For
                        // example, with 120 programs and the first three downloaded, index is 3,
                        // so the sheet gets 4 to 53, while a 30-program list gets 4 to 30.
                        val rangeEnd = (rangeStart + 49).coerceAtMost(maxCount)
                        DownloadSelectFragment().apply {
                            arguments = Bundle().also {
                                it.putInt("start_number", rangeStart)
                                it.putInt("end_number", rangeEnd)
                            }
                        }.showSheet(supportFragmentManager)
                    } catch (e: Exception) {
                        // Any failure while computing or showing the range is only logged, so the
                        // click does not crash.
                        e.printStackTrace()
                    }
                }
            }

            else -> {
                (activity as PlayerActivity).apply {
                    // The title is null when no album program is loaded, and it is passed to
                    // shareText as is.
                    val title = viewModel.albumProgram.value?.albumName
                    shareText(title)
                }
            }
        }
    }
}
