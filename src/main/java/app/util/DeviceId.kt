/*
 * Reads a per-device identifier from the platform DRM framework, trying Widevine, PlayReady,
 * ClearKey and common PSSH in turn, and returns an empty string when none yields one.
 */
package app.util

import android.media.MediaDrm
import com.google.android.exoplayer2.C

object DeviceId {
    /**
     * 获取设备ID
     */
    fun getDeviceId(): String {
        val drmSchemes = listOf(
            C.WIDEVINE_UUID,
            C.PLAYREADY_UUID,
            C.CLEARKEY_UUID,
            C.COMMON_PSSH_UUID
        )
        for (scheme in drmSchemes) {
            var mediaDrm: MediaDrm? = null
            try {
                mediaDrm = MediaDrm(scheme)
                val deviceUniqueIdByteArray = mediaDrm.getPropertyByteArray("deviceUniqueId")
                if (deviceUniqueIdByteArray.isNotEmpty()) {
                    // The bytes are written as signed decimals joined by commas, so bytes 1 and -2
                    // give "1,-2".
                    val deviceUniqueId = deviceUniqueIdByteArray.joinToString(",")
                    if (deviceUniqueId.isNotEmpty()) return deviceUniqueId
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                mediaDrm?.release()
            }
        }
        return ""
    }
}
