package com.md.fm.feature.album.adapter

import app.model.ReportCommentReasonEntity
import app.util.TimeFormatter
import com.md.fm.core.data.model.bean.AlbumProgramBean
import com.md.fm.core.data.model.bean.MyListenProgram
import com.md.fm.core.player.media.IdConverter
import com.md.fm.core.player.media.PlayerManager
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.feature.album.util.getSignIcon
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Helpers the album adapters call under these names; each one is the real member or function it stands for.

/** Program length as shown in the lists (minutes:seconds). */
fun formatDuration(timeMs: Long): String = TimeFormatter.formatDuration(timeMs, "mm:ss")
/**
 * Same "mm:ss" text as the top-level formatDuration.
 */
fun TimeFormatter.formatDuration(timeMs: Long): String = formatDuration(timeMs, "mm:ss")
fun TimeFormatter.signTypeIcon(signType: Int): Int = signType.getSignIcon()

/** Date of a timestamp (milliseconds) as shown under an album, e.g. 2024-05-01. */
fun Long.formatTimeStampToNormalTime(): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(this))
/**
 * The same yyyy-MM-dd text; SimpleDateFormat uses the device's default time zone, so the day shown
 * can differ between zones.
 */
fun Long.format(): String = formatTimeStampToNormalTime()

fun dpToPx(dp: Int): Int = dp.dpToPx()

val AlbumProgramBean.isNeedPay: Boolean get() = isNeedPay()
val AlbumProgramBean.hasDiscount: Boolean get() = getHasDiscount()
val MyListenProgram.progress: String? get() = getProgress()
val ReportCommentReasonEntity.description: String? get() = des

/**
 * A null programId never matches any itemId.
 */
fun PlayerManager.isCurrent(programId: Int?, itemId: Int): Boolean = programId != null && programId == itemId
fun PlayerManager.getCurrentAlbumId(): Int = currentAlbumId()
fun PlayerManager.getCurrentMediaId(): String? = currentMediaId()
/**
 * The program id parsed from a media id string, as parseProgramId returns it.
 */
fun IdConverter.toInt(mediaId: String?): Int = parseProgramId(mediaId)

/**
 * The Int is passed on as a color resource; the core function is named in full to avoid calling
 * this extension.
 */
fun Int.getColor(): Int = com.md.fm.core.ui.ext.getColor(this)

/** formatDuration as the decompiled call writes it: the last argument is the default-argument mask. */
fun TimeFormatter.formatDuration(timeMs: Long, formatStr: String, isEn: Boolean, defaultsMask: Int) =
    formatDuration(timeMs, formatStr, isEn)
