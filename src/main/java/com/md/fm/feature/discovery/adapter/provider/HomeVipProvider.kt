/*
 * Binds the membership card on the home feed from a HomeData item: avatar, name, status line,
 * action label and badge come from vipInfo.vip. Two nested lists follow, one of privileges and one
 * of the day and week gifts. The texts combine three inputs: whether a user is logged in, whether
 * AlbumBadgeUtil.hasVipRecord accepts the user, and vipStatus. Taps on the action label reach
 * onChildClick, which opens OpenVipActivity through requireLogin. Both nested adapters are built
 * anew on every bind.
 */
package com.md.fm.feature.discovery.adapter.provider

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import app.model.HomeData

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.md.fm.core.common.widget.GridItemDecoration
import com.md.fm.core.data.manager.UserManager
import com.md.fm.core.data.model.bean.HomeResultBean
import com.md.fm.core.data.util.requireLogin
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.core.ui.ext.getStringById
import com.md.fm.feature.discovery.R
import com.md.fm.feature.discovery.fragment.HomeModularFragment
import com.md.fm.feature.discovery.util.AlbumBadgeUtil
import com.md.fm.feature.wallet.activity.OpenVipActivity
import com.md.fm.core.common.util.glide.ImageLoader

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import androidx.fragment.app.Fragment

class HomeVipProvider(val fragment: HomeModularFragment) : BaseItemProvider<Any>() {

    override val itemViewType: Int = 10

    override val layoutId: Int = R.layout.home_modular_provider_vip

    init {
        // Registering tv_action here is what routes its taps to onChildClick.
        addChildClickViewIds(R.id.tv_action)
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        // The cast throws if any item other than HomeData is routed to this provider.
        val data = item as HomeData
        val imgView = helper.getView<ImageView>(R.id.iv_avatar)
        val remindMeCb = helper.getView<CheckBox>(R.id.tv_remind_me)
        val vipInfo = data.vipInfo
        val user = vipInfo?.vip
        ImageLoader.loadCenterCrop(
            fragment.activity,
            user?.userHead,
            imgView,
            corner = 2,
            borderWidth = 2.dpToPx()
        )

        // Empty only for a logged-in user whose isVip is 1. Everyone else sees the not-opened
        // notice, including a logged-in user with no vip data.
        val vipStatusStr =
            if (UserManager.isLoggedIn() && user != null && user.isVip == 1) "" else "您当前未开通超级会员"

        // The setters run in order on one holder. The badge at the end shows vip_valid for status
        // 0 and vip_invalid for any other status with a record. Without a record it gets resource
        // 0, which leaves the ImageView with no drawable.
        helper.setText(R.id.tv_name, user?.userName)
            .setText(
                R.id.tv_desc, if (AlbumBadgeUtil.hasVipRecord(user)) {
                    // With a record, status 0 shows the expiry date, 1 says the membership
                    // expired, 2 says it is frozen and any other value leaves the line blank.
                    // Without a record, the text depends only on login state.
                    when (user?.vipStatus) {
                        0 -> {
                            // Date reads vipExpiredTimestamp as milliseconds since the epoch, so 0
                            // prints as 1970-01-01 in a UTC default zone.
                            val format: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                            "${format.format(Date(user!!.vipExpiredTimestamp))}"
                        }

                        1 -> {
                            "你的会员已过期"
                        }

                        2 -> {
                            "你的会员已冻结"
                        }

                        else -> {
                            ""
                        }
                    }
                } else if (UserManager.isNotLoggedIn()) {
                    "登录后可查看会员特权"
                } else {
                    "开通会员畅听海量好书"
                }
            )
            .setText(
                R.id.tv_action,
                if (UserManager.isNotLoggedIn()) getStringById(R.string.login)
                else if (AlbumBadgeUtil.hasVipRecord(user)) {
                    // Status 1 offers opening again, and any other status with a record offers
                    // renewal. A logged-out user sees the login label before either check.
                    if (user?.vipStatus == 1) getStringById(R.string.open_vip) else getStringById(
                        R.string.renewal_vip
                    )
                } else getStringById(R.string.open_vip)
            )
            .setText(R.id.tv_vip_status, vipStatusStr)
            .setImageResource(
                R.id.iv_vip,
                if (AlbumBadgeUtil.hasVipRecord(user))
                    (if (user?.vipStatus == 0) com.md.fm.core.ui.R.drawable.vip_valid else com.md.fm.core.ui.R.drawable.vip_invalid)
                else 0
            )

        // Views are recycled, so the checkbox is cleared on each bind rather than keeping an
        // earlier item's state.
        remindMeCb.isChecked = false

        val descRv = helper.getView<RecyclerView>(R.id.rv_privilege)
        // With a null privilege list, the adapter gets no data.
        descRv.adapter = HomeVipDescAdapter(fragment, vipInfo?.vipPrivileges)

        val promotionRv = helper.getView<RecyclerView>(R.id.rv_promotion)
        //首先移除原来的ItemDecoration，因为不太知道是否已有，直接先全部删除
        val count = promotionRv.itemDecorationCount
        for (i in 0 until count) {
            promotionRv.removeItemDecorationAt(i)
        }
        // 16dp gaps between gift cards, with no spacing on the outer edges.
        val innerItemDecoration = GridItemDecoration(GridItemDecoration.Builder().apply {
            dividerWidth = 16.dpToPx()
            excludeEdges = true
        })
        innerItemDecoration.attachToRecyclerView(promotionRv)
        // The day gift precedes the week gift, and each is optional, so the list holds zero, one
        // or two entries.
        val mData: MutableList<HomeResultBean.VipInfo.Gift> = ArrayList()
        vipInfo?.dayGift?.let {
            // The drawable id is written into the gift bean itself, and HomeGiftAdapter reads it
            // from there.
            it.icon = com.md.fm.core.ui.R.drawable.vip_promotion1
            mData.add(it)
        }
        vipInfo?.weekGift?.let {
            it.icon = com.md.fm.core.ui.R.drawable.vip_promotion2
            mData.add(it)
        }
        val promotionAdapter =
            HomeGiftAdapter(R.layout.home_recycle_item_promotion, mData)
        promotionRv.adapter = promotionAdapter

    }

    /**
     * One row per privilege: name, description and a remotely loaded icon. The list is copied into
     * a new mutable list for the base adapter.
     */
    class HomeVipDescAdapter(fragment: HomeModularFragment, list: List<HomeResultBean.VipInfo.VipPrivilege>?) :
        BaseQuickAdapter<HomeResultBean.VipInfo.VipPrivilege, BaseViewHolder>(
            com.md.fm.core.ui.R.layout.recycle_item_privilege, list?.toMutableList()
        ) {
        private val fragment: Fragment = fragment
        override fun convert(holder: BaseViewHolder, item: HomeResultBean.VipInfo.VipPrivilege) {
            holder.setText(com.md.fm.core.ui.R.id.tv_title, item.name)
                .setText(com.md.fm.core.ui.R.id.tv_content, item.des)
            ImageLoader.loadCenterCrop(
                fragment.activity, item.icon,
                holder.getView(com.md.fm.core.ui.R.id.iv_image)
            )
        }
    }

    class HomeGiftAdapter :
        BaseQuickAdapter<HomeResultBean.VipInfo.Gift, BaseViewHolder> {
        companion object {
            const val defaultType = 0
        }

        constructor() : this(defaultType, null)

        constructor(@LayoutRes layoutResId: Int, data: MutableList<HomeResultBean.VipInfo.Gift>?) : super(
            layoutResId,
            data
        )

        @SuppressLint("CheckResult")
        override fun convert(helper: BaseViewHolder, item: HomeResultBean.VipInfo.Gift) {
            // item.icon is a drawable resource id set in convert above, so it goes through
            // setImageResource rather than ImageLoader.
            helper.setImageResource(R.id.iv_image, item.icon)
                .setText(R.id.tv_title, item.name)
                .setText(R.id.tv_content, item.des)

            helper.getView<TextView>(R.id.tv_action).setOnClickListener(EmptyClickListener())

        }

    }

    override fun onChildClick(holder: BaseViewHolder, view: View, item: Any, position: Int) {
        // tv_action is the only registered child id, so it is the only case handled.
        val data = item as HomeData
        when (view.id) {
            R.id.tv_action -> {
                // 未登录时先登录，再打开VIP界面（同"我的"页的VIP入口）
                val context = fragment.requireContext()
                context.requireLogin(fragment) { context.startActivity(Intent(context, OpenVipActivity::class.java)) }
            }
        }
    }
}
