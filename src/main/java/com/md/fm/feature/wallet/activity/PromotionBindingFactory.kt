/*
 * Inflates a recharge promotion item binding with the activity's layout inflater, calling the
 * binding's static inflate(LayoutInflater) method through reflection on every invoke.
 */
package com.md.fm.feature.wallet.activity

import android.view.LayoutInflater
import com.md.fm.core.ui.activity.BaseVmActivity
import com.md.fm.feature.wallet.databinding.ItemRechargePromotionBinding

class PromotionBindingFactory(
    private val baseActivity: BaseVmActivity
) : () -> ItemRechargePromotionBinding {
    override fun invoke(): ItemRechargePromotionBinding {
        return ItemRechargePromotionBinding::class.java.getDeclaredMethod("inflate", LayoutInflater::class.java)
            .invoke(null, baseActivity.layoutInflater) as ItemRechargePromotionBinding
    }
}
