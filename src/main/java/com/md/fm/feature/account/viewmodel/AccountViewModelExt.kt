package com.md.fm.feature.account.viewmodel

import android.content.Context
import app.model.TextItemEntity
import com.google.gson.Gson
import com.md.fm.core.data.R
import com.md.fm.core.data.model.bean.BlockUserBean
import com.md.fm.core.data.repository.EmptyRepository
import com.md.fm.core.data.repository.LoginRegisterRepository
import com.md.fm.core.data.repository.SettingRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

// Members the account view models call on core classes that the tree does not hold.

/** `message.showToastText()` */
fun String.showToastText() = com.md.fm.core.ui.ext.showToastText(this)

/** The cache is cleared by SettingRepository's companion; the view model calls it on the instance. */
suspend fun SettingRepository.clearCache() = SettingRepository.clearCache()

/** The area codes shipped in res/raw/countrycode.json: title = country, subtitle = ISO code, label = dialling code, description = index letter. */
fun LoginRegisterRepository.readCountryCodesFile(context: Context): Flow<ArrayList<TextItemEntity>> = flow {
    // The whole file is read in one piece, on Dispatchers.IO through the flowOn below.
    val json = context.resources.openRawResource(R.raw.countrycode).bufferedReader().use { it.readText() }
    // Gson fills each TextItemEntity from the JSON fields; the array is copied into a mutable
    // ArrayList.
    emit(ArrayList(Gson().fromJson(json, Array<TextItemEntity>::class.java).toList()))
}.flowOn(Dispatchers.IO)

/** The block list: the backend has no endpoint for it (api/ holds none) and EmptyRepository keeps nothing, so it is empty. */
fun EmptyRepository.blockList(page: Int, onSuccess: (List<BlockUserBean>) -> Unit, onFail: (Int, String) -> Unit) =
    onSuccess(emptyList())

/** Hides the middle of a phone number or the name part of an e-mail address. */
object PhoneMasker {
    fun mask(text: String): String {
        val at = text.indexOf('@')
        if (at > 0) return text.take(1) + "*".repeat(at - 1) + text.substring(at)
        // Seven characters or fewer come back unchanged, since the 3 kept in front and 4 at the
        // end leave nothing to hide.
        if (text.length <= 7) return text
        // "13812345678" (11 characters) becomes "138****5678": 11 - 7 = 4 stars.
        return text.take(3) + "*".repeat(text.length - 7) + text.takeLast(4)
    }
}
