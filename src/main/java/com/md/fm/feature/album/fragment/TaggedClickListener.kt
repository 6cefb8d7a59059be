/*
 * One click listener class serves two kinds of target, chosen by the type tag. Type 0 casts the
 * target to ListeningFragment and does nothing more. Any other type casts it to
 * AlbumCommentAdapter, runs its accountFragment callback if one is set, then opens
 * CommentDetailActivity.
 */
package com.md.fm.feature.album.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import com.md.fm.core.common.ext.LogUtils
import com.md.fm.core.data.util.requireLogin
import com.md.fm.feature.album.activity.CommentDetailActivity
import com.md.fm.feature.album.adapter.AlbumCommentAdapter

class TaggedClickListener(private val target: Any, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // The cast throws ClassCastException if a type-0 listener is given a different
                // target.
                val fragment = target as ListeningFragment
                // another version's login prompt (appViewModel / LoginSuccessCallback exist in no class here); nothing
                // creates this kind: ListeningFragment's own providers ask for login
            }

            else -> {
                (target as AlbumCommentAdapter).accountFragment?.invoke()
                val context = v.context
                val intent = Intent(context, CommentDetailActivity::class.java)
                // A missing activity is logged rather than rethrown, and nothing is logged when
                // the exception has no message.
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.message?.let { LogUtils.logError(it) }
                }
            }
        }
    }

}
