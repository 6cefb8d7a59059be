/*
 * Holds a PublicApi service and declares no members of its own.
 */
package com.md.fm.core.data.repository

import api.PublicApi

class ProgramRepository(
    val service: PublicApi
)
