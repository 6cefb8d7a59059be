package com.md.fm.feature.album.viewmodel

import logs.LogRecord
import logs.LogTag
import java.util.logging.Logger

object LogFormatter {

    fun logWithTag(logger: Logger, record: LogRecord, tag: LogTag, qualifiedName: String) {
        logger.fine(
            "${tag.name} ${"%-22s".format(qualifiedName)}: ${record.message}"
        )
    }

    const val DEFAULT_VALUE = 0
    /**
     * Formats a duration given in nanoseconds, rounded to whole seconds, milliseconds or
     * microseconds and right-aligned to at least 6 characters, e.g. `" 12 ms"`.
     */
    fun formatDuration(nanos: Long): String = when {
        // Integer division truncates toward zero, so subtracting half a unit here rounds half away
        // from zero. For example, -1_500_000 ns gives -2 ms.
        nanos <= -999_500_000 -> "%s s ".format((nanos - 500_000_000) / 1_000_000_000)
        nanos <= -999_500 -> "%s ms".format((nanos - 500_000) / 1_000_000)
        nanos <= DEFAULT_VALUE -> "%s \u00b5s".format((nanos - 500) / 1_000)
        // Units switch at 999_500, so 999_499 ns prints 999 µs and 999_500 ns prints 1 ms, never
        // 1000.
        nanos < 999_500 -> "%s \u00b5s".format((nanos + 500) / 1_000)
        nanos < 999_500_000 -> "%s ms".format((nanos + 500_000) / 1_000_000)
        else -> "%s s ".format((nanos + 500_000_000) / 1_000_000_000)
    }.let { "%6s".format(it) }
}
