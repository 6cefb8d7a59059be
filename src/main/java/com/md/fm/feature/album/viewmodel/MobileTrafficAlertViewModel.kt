/*
 * Records the user's answer to a mobile-data alert. thisTime chooses between the online-play and
 * download settings. enableMobileTraffic stores a lasting preference, while
 * enableThisTimeMobileTraffic only sets in-memory flags for the current answer.
 */
package com.md.fm.feature.album.viewmodel

import androidx.lifecycle.viewModelScope
import com.md.fm.core.data.ext.putPreference
import com.md.fm.core.data.util.MobileTrafficUtil
import com.md.fm.core.ui.viewmodel.BaseViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MobileTrafficAlertViewModel : BaseViewModel() {
    /**
     * True applies the answer to online play, false to downloads.
     */
    var thisTime = false
    fun enableMobileTraffic() {
        // the answer outlives the dialog, which is dismissed at once (and this view model with it)
        GlobalScope.launch {
            if (thisTime) {
                MobileTrafficUtil.preferences.putPreference(MobileTrafficUtil.onlineMobileTrafficKey,
                    true)
            } else {
                MobileTrafficUtil.preferences.putPreference(
                    MobileTrafficUtil.downloadMobileTrafficKey,
                    true
                )
            }
        }
    }

    fun enableThisTimeMobileTraffic() {
        // These flags live only in memory, so nothing is persisted here, unlike
        // enableMobileTraffic.
        viewModelScope.launch {
            if (thisTime) {
                MobileTrafficUtil.playAlertShown = true
            } else {
                MobileTrafficUtil.downloadAlertShown = true
            }
        }
    }
}
