/*
 * Handles clicks on PrivacyPolicyActivity's agreement link, passing openWeb the activity and the
 * URL that AgreementUrls returns when clicked.
 */
package com.norrodor.fm.ui

import android.view.View
import com.md.fm.core.common.route.openWeb
import com.md.fm.core.data.manager.AgreementUrls

/** Opens the user agreement. */
class UserProtocolClickListener(private val activity: PrivacyPolicyActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        openWeb(activity, AgreementUrls.getUserAgreementUrl())
    }
}
