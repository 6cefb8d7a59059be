/*
 * Binds account menu rows for AccountInfoActivity. Each row shows title and name text, an arrow
 * only when showArrow is true, and, when the item has one, an avatar loaded through ImageLoader
 * with the activity as context.
 */
package com.md.fm.feature.account.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.md.fm.feature.account.R
import com.md.fm.feature.account.activity.AccountInfoActivity
import com.md.fm.core.common.util.glide.ImageLoader

class AccountMenuAdapter(val activity: AccountInfoActivity) : BaseQuickAdapter<AccountMenuItem, BaseViewHolder>(R.layout.account_menu_item) {


    override fun convert(baseViewHolder: BaseViewHolder, item: AccountMenuItem) {
        baseViewHolder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_name, item.name)
            .setGone(R.id.iv_arrow, !item.showArrow)
        val avatar = item.avatar
        // An item with no avatar hides the image view.
        if (avatar == null) {
            baseViewHolder.setGone(R.id.iv_avatar, true)
        } else {
            val ivAvatar = baseViewHolder.getView<ImageView>(R.id.iv_avatar)
            ImageLoader.load(activity, avatar, ivAvatar, 1)
        }
    }

}
