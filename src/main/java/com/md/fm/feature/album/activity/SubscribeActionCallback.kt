/*
 * Callback whose action code decides what to do with an event. Code 0 maps subscription popup
 * events for a MySubscribeAlbum to the SubscribeManageActivity view model. Other codes delete a
 * DownloadAlbumProgramEntity through the DAO's delete adapter on the given connection.
 */
package com.md.fm.feature.album.activity

import androidx.sqlite.SQLiteConnection
import com.md.fm.core.data.db.dao.DownloadAlbumProgramDao_Impl
import com.md.fm.core.data.db.table.DownloadAlbumProgramEntity
import com.md.fm.core.data.model.bean.MySubscribeAlbum
import com.md.fm.core.ui.ext.showToastText

class SubscribeActionCallback(
    private val action: Int,
    private val target: Any,
    private val `object`: Any
) : (Any) -> Unit {
    override fun invoke(event: Any) {
        when (action) {
            0 -> {
                (target as SubscribeManageActivity).apply {
                    val album = `object` as MySubscribeAlbum
                    // Unsubscribe and subscribe go to the view model, while turning off the update
                    // reminder only shows a fixed toast. Events of any other type are ignored.
                    when (event) {
                        is SubscribeActionEvent.UnsubscribeAction -> viewModel.unsubscribe(album)
                        is SubscribeActionEvent.SubscribeAction -> viewModel.subscribe(album)
                        is SubscribeActionEvent.ReminderOffAction -> "关闭更新提醒".showToastText()
                    }
                }
            }

            else -> {
                (target as DownloadAlbumProgramDao_Impl).apply {
                    val entity = `object` as DownloadAlbumProgramEntity
                    // In this branch the event argument must be the SQLiteConnection the delete
                    // runs on.
                    __deleteAdapterOfDownloadAlbumProgramEntity.handle(event as SQLiteConnection, entity)
                }
            }
        }
    }
}
