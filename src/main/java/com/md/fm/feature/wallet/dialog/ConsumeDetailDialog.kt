/*
 * Shows the details of one consumption order in a dialog that is 70% of the real screen height.
 * initParams copies the "order_id" argument into the view model, and loadData asks the view model
 * to load that order. observeData passes each details value to MultiActionCallback. initView
 * creates the list adapter, keeps it in the adapter field, and adds a thin divider between rows.
 */
package com.md.fm.feature.wallet.dialog

import android.view.View
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import com.md.fm.core.ui.R
import com.md.fm.core.ui.ext.applyDimension
import com.md.fm.core.ui.ext.getColor
import com.md.fm.core.ui.ext.getRealScreenHeight
import com.md.fm.core.ui.base.BaseDialogFragment
import com.md.fm.feature.account.fragment.SheetOrDismissClickListener
import com.md.fm.feature.album.fragment.MultiActionCallback
import com.md.fm.feature.wallet.adapter.ConsumeDetailHistoryAdapter
import com.md.fm.feature.wallet.databinding.DialogConsumeBinding
import com.md.fm.feature.wallet.viewmodel.ConsumeDetailViewModel
import com.zyyoona7.itemdecoration.provider.LinearItemDecoration
import dagger.hilt.android.AndroidEntryPoint

/**
 * 消费详情
 */
@AndroidEntryPoint
class ConsumeDetailDialog : Hilt_ConsumeDetailDialog<DialogConsumeBinding>() {

    /**
     * viewModels() scopes the view model to this dialog, so each dialog instance gets its own.
     */
    override val viewModel: ConsumeDetailViewModel by viewModels()

    /**
     * Set only in initView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var adapter: ConsumeDetailHistoryAdapter

    override fun initView(view: View) {
        binding.recyclerView.apply {
            adapter = ConsumeDetailHistoryAdapter()
                .apply {
                    // Inside apply, a bare adapter would be the RecyclerView's property, so the
                    // qualified this is needed to fill the dialog's field.
                    this@ConsumeDetailDialog.adapter = this
                }
            val decoration = LinearItemDecoration(LinearItemDecoration.Builder().apply {
                // Half a dp is converted to pixels and truncated, so at density 3.0 the 1.5 px
                // result becomes 1.
                dividerSize = applyDimension(0.5f, TypedValue.COMPLEX_UNIT_DIP).toInt()
                color(getColor(R.color.color_eeeeee))
            })
            // Remove before adding so the decoration is attached only once
            removeItemDecoration(decoration)
            addItemDecoration(decoration)
        }
        binding.tvCancel.setOnClickListener(SheetOrDismissClickListener(this, 2))
    }

    override fun initParams() {
        // If the bundle or key is missing, toString on the null result stores the text "null", not
        // a null value.
        viewModel.detailId = arguments?.getString("order_id").toString()
    }

    override fun loadData() {
        viewModel.loadConsumeDetail()
    }

    override fun observeData() {
        // The observer is tied to this dialog's lifecycle, so updates stop once it is destroyed.
        viewModel.details.observe(this, MultiActionCallback(this, 2))
    }

    /**
     * inflate is a static method on the generated binding class, so reflection invokes it with a
     * null receiver.
     */
    override fun inflateBinding(): DialogConsumeBinding =
        DialogConsumeBinding::class.java.getDeclaredMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as DialogConsumeBinding

    override fun getDialogHeight(): Int {
        // For example, a 2400 px tall screen gives a height of 1680 px.
        return (getRealScreenHeight() * 0.7f).toInt()
    }
}
