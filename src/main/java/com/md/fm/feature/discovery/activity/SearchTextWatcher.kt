/*
 * Each edit stores the keyword and shows or hides the clear icon. It then cancels the pending
 * lookup and either clears the suggestions or schedules a new lookup on a fresh Timer. The timer
 * task switches to the UI thread before it calls the view model.
 */
package com.md.fm.feature.discovery.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import java.util.Timer
import kotlin.concurrent.timerTask

/**
 * The search box: the typed text becomes the keyword; once typing rests for [DELAY_MS] the album names matching it are
 * asked for.
 */
class SearchTextWatcher(private val activity: SearchActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val keyword = s?.toString().orEmpty()
        val viewModel = activity.viewModel
        viewModel.keywordData.value = keyword
        activity.contentBinding.ivDelete.visibility = if (keyword.isEmpty()) View.GONE else View.VISIBLE
        // Cancelling first means only the newest text's lookup can fire.
        activity.searchTimer?.cancel()
        // Empty text, or text equal to lastKeyword, clears the matches and schedules nothing.
        if (keyword.isEmpty() || keyword == viewModel.lastKeyword) {
            viewModel.matchItemsData.value = null
            return
        }
        activity.searchTimer = Timer().apply {
            schedule(timerTask { activity.runOnUiThread { viewModel.searchAssociateKeyword(keyword) } }, DELAY_MS)
        }
    }

    companion object {
        const val DELAY_MS = 300L
    }
}
