/*
 * Returns a lazily computed value picked by kind: kind 0 toggles the subscription on
 * SubscribeRemindFragment's view model and yields Unit. Every other kind inflates the search
 * header binding for SearchDefaultFragment.
 */
package com.md.fm.feature.album.fragment

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.md.fm.feature.discovery.databinding.SearchHeaderBinding
import com.md.fm.feature.discovery.fragment.SearchDefaultFragment

class LazyInitializer(val owner: Fragment, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val fragment = owner as SubscribeRemindFragment
                val viewModel = fragment.viewModel
                viewModel.toggleSubscribe()
                return Unit
            }
            else -> {
                val fragment = owner as SearchDefaultFragment
                // inflate is a static method of the generated binding, so it is invoked with a
                // null receiver and the fragment's inflater.
                return SearchHeaderBinding::class.java.getDeclaredMethod("inflate", LayoutInflater::class.java)
                    .invoke(null, fragment.layoutInflater) as SearchHeaderBinding
            }
        }
    }
}
