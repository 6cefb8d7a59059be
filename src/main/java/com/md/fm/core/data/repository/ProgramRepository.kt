package com.md.fm.core.data.repository

import api.PublicApi

class ProgramRepository(
    private val service: PublicApi
)
