package com.md.fm.core.data.util

import java.util.UUID

/**
 * Ids are 32 lowercase hexadecimal characters.
 */
object IdGenerator {
    /** A new random id (a UUID without dashes). */
    fun newId(): String = UUID.randomUUID().toString().replace("-", "")
}
