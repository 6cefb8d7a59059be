package app.util

import android.media.MediaDrm

object DeviceId {
    /**
     * 获取设备ID
     */
    fun getDeviceId(): String {
        val drmSchemes = listOf(
            DrmSchemeIds.primary,
            DrmSchemeIds.secondary,
            DrmSchemeIds.tertiary,
            DrmSchemeIds.quaternary
        )
        for (scheme in drmSchemes) {
            var mediaDrm: MediaDrm? = null
            try {
                mediaDrm = MediaDrm(scheme)
                val deviceUniqueIdByteArray = mediaDrm.getPropertyByteArray("deviceUniqueId")
                if (deviceUniqueIdByteArray.isNotEmpty()) {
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
