/*
 * Produces a value chosen by kind: 0 opens the account info screen from settings and returns Unit,
 * while any other kind inflates the empty-search header for the searching fragment by reflection
 * and returns that binding.
 */
package com.md.fm.feature.account.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.LayoutInflater
import com.md.fm.core.common.ext.logError
import com.md.fm.feature.discovery.databinding.SearchHeaderEmptyBinding
import com.md.fm.feature.discovery.fragment.SearchingFragment

class LaunchOrInflateCallable(val target: Any, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> { val s = target as SettingActivity
                val context = s.activity
                val intent = Intent(context, AccountInfoActivity::class.java)
                // A missing activity is logged instead of thrown, and only when the exception
                // carries a message.
                try { context.startActivity(intent) } catch (e: ActivityNotFoundException) { e.message?.let { logError(it) } }
                return kotlin.Unit }
            else -> { val f = target as SearchingFragment
                // inflates the header binding through its static inflate method
                return SearchHeaderEmptyBinding::class.java.getDeclaredMethod("inflate", LayoutInflater::class.java).invoke(null, f.layoutInflater) as SearchHeaderEmptyBinding }
        }
    }
}
