/*
 * Lists the requested permissions that the system rates dangerous, each labelled with whether it
 * is granted. A tap on any row opens the app's page in system settings. The list is rebuilt in
 * onResume rather than once, so returning from settings shows the new grants.
 */
package com.md.fm.feature.account.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.PermissionInfo
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.model.TitledEntity
import com.md.fm.core.ui.base.BaseActivity
import com.md.fm.core.ui.ext.inflate
import com.md.fm.core.ui.viewmodel.BaseViewModel
import com.md.fm.feature.account.R
import com.md.fm.feature.account.adapter.SettingMenuAdapter
import com.md.fm.feature.account.databinding.ActivitySettingBinding

/**
 * 隐私和敏感权限 (opened from the first row of PrivacyRelatedActivity): the sensitive permissions the app asks for, each
 * with whether it is granted; a row opens the app's page in the system settings, where they are granted or taken back.
 */
class SensitiveRelatedActivity : BaseActivity() {

    override val viewModel: BaseViewModel by viewModels()

    override val contentBinding: ActivitySettingBinding by inflate()

    private val menuAdapter = SettingMenuAdapter()

    override fun initParams(params: Bundle?) {
        contentBinding.recyclerView.adapter = menuAdapter
        // Every row opens the same page, the one where these grants are changed.
        menuAdapter.setOnItemClickListener { _, _, _ ->
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
        }
    }

    override fun initObservers() {
        setTitleRes(R.string.privacy_related)
        showTitleLine()
    }

    override fun onResume() {
        super.onResume()
        menuAdapter.setList(sensitivePermissions())
    }

    private fun sensitivePermissions(): List<TitledEntity> {
        // GET_PERMISSIONS is needed for requestedPermissions to be filled; orEmpty covers a
        // package that requests none.
        val requested = packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty()
        return requested.mapNotNull { name ->
            val info = runCatching { packageManager.getPermissionInfo(name, 0) }.getOrNull() ?: return@mapNotNull null
            // The base mask strips flag bits, so a dangerous level carrying extra flags still
            // matches, while normal and signature levels are dropped.
            @Suppress("DEPRECATION") if (info.protectionLevel and PermissionInfo.PROTECTION_MASK_BASE != PermissionInfo.PROTECTION_DANGEROUS) return@mapNotNull null
            val granted = ContextCompat.checkSelfPermission(this, name) == PackageManager.PERMISSION_GRANTED
            // Status text is 已开启 when granted, otherwise 去设置.
            TitledEntity(name, 1, info.loadLabel(packageManager).toString(), null, true, if (granted) "已开启" else "去设置", null)
        }
    }
}
