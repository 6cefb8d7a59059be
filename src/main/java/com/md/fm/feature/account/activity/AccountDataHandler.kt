/*
 * Applies values from observed data to three screens, choosing by kind and casting target and
 * value to the types that kind expects. It also builds the descriptor of a polymorphic serializer.
 * Kind 0 restarts the verification-code countdown, kind 1 fills the user header on the mine page,
 * kind 2 loads used coupons, and any other kind adds descriptor elements.
 */
package com.md.fm.feature.account.activity

import com.md.fm.core.data.db.table.UserEntity
import com.md.fm.core.data.model.bean.ReadCouponBean
import com.md.fm.core.data.model.bean.UsedReadCouponBean
import com.md.fm.feature.account.R
import com.md.fm.feature.account.databinding.FragmentMineBinding
import com.md.fm.feature.account.fragment.MineFragment
import com.md.fm.feature.wallet.activity.CouponsActivity
import com.md.fm.core.common.util.glide.ImageLoader
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import app.model.ListResult
import com.md.fm.feature.account.widget.CodeCountDownTimer

class AccountDataHandler(val target: Any?, val kind: Int) : Function1<Any?, Unit> {
    /**
     * buildSerialDescriptor belongs to the internal serialization API, so the call needs this
     * opt-in.
     */
    @OptIn(InternalSerializationApi::class)
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> { val bind = target as BindPhoneActivity
            val isSuccess = value as Boolean
            if (isSuccess) {
                // The old timer is cancelled before a new one is made, so two countdowns never
                // drive the same send-code button; a false value leaves the running timer alone.
                bind.countDownTimer?.cancel()
                bind.countDownTimer = CodeCountDownTimer(bind.contentBinding.codeInput.sendCodeButton).apply { start() }
            } }
            1 -> { val fragment = target as MineFragment
            val userEntity = value as UserEntity?
            val binding = (fragment.viewBinding as FragmentMineBinding)
            // A signed-in user triggers a watch-list request and fills name, id and avatar. A null
            // user resets the header to the login prompt and the default avatar.
            if (userEntity != null) {
                fragment.viewModel.getMeetingWatchList(); binding.personalInfo.userName.text = userEntity.userName; binding.personalInfo.userId.text = fragment.resources.getString(R.string.user_id, userEntity.userId.toString()); ImageLoader.load(fragment.activity, userEntity.userHead, binding.personalInfo.userHead, 1)
            } else { binding.personalInfo.userName.text = fragment.resources.getText(R.string.mine_login); binding.personalInfo.userId.text = fragment.resources.getText(R.string.no_login_title); binding.personalInfo.userHead.setImageResource(com.md.fm.core.common.R.drawable.ic_default) } }
            2 -> { val activity = target as CouponsActivity
            val result = value as ListResult<UsedReadCouponBean.ItemBean>
            // A result is applied only while the "used" tab is selected, and failed results are
            // ignored. A refresh replaces the list and enables pull-to-refresh only when there are
            // items. A page that is not a refresh appends its items, and a null items list appends
            // nothing.
            if (activity.viewModel.couponType.value == "used") { if (result.success) { if (result.isRefresh) { activity.usedCouponAdapter.setList(result.items); activity.setEnableRefresh(result.hasItems()) } else result.items?.let(activity.usedCouponAdapter::addData) } } }
            else -> { val serializer = target as PolymorphicSerializer<*>
            // For a base class named Foo the value element is named
            // "kotlinx.serialization.Polymorphic<Foo>", with contextual kind; "type" is declared
            // first, so it is element 0.
            val builder = value as ClassSerialDescriptorBuilder
            // Polymorphic form: the type name as a string plus the contextual value
            builder.element("type", String.serializer().descriptor); builder.element("value", buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + '>', SerialKind.CONTEXTUAL)) }
        }
    }
}
