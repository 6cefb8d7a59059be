/*
 * Wraps an album API as a public property and defines no operations.
 */
package com.md.fm.core.data.repository

import api.AlbumApi

class ServiceRepository3(
    val service: AlbumApi
) {



}
