package com.md.fm.feature.account.adapter

import android.widget.CompoundButton
import app.model.TitledEntity

/** A setting row's switch: keeps the row's state and tells the adapter's listener. */
class SettingSwitchListener(
    private val adapter: SettingMenuAdapter,
    private val item: TitledEntity,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // The row's state is set before the listener runs, so the listener and any rebind see the
        // new value.
        item.selected = isChecked
        adapter.listener?.invoke(item, isChecked)
    }
}
