package com.md.fm.feature.account.fragment

import androidx.lifecycle.Observer
import com.md.fm.core.ui.ext.dismissLoading
import com.md.fm.core.ui.ext.showLoading

// Observers of EmailLoginViewModel that EmailLoginFragment registers (merged-lambda classes the tree lacks).

/** Case 2: the e-mail login succeeded, the login screen closes. */
class ViewModelCallback(val target: Any, val kind: Int) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        // Only true closes the screen; false and null leave it open.
        if (value == true) (target as EmailLoginFragment).requireActivity().finish()
    }
}

/** The password changed: the login button follows. */
class PasswordCallback(val fragment: EmailLoginFragment, val kind: Int) : Observer<String?> {
    /**
     * The new value itself is not used; updateSubmitButton decides the button state.
     */
    override fun onChanged(value: String?) = fragment.updateSubmitButton()
}

/** Shows the loading dialog while the view model loads. */
class LoadingCallback(val fragment: EmailLoginFragment, val kind: Int) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        // Null counts as not loading and dismisses the dialog.
        if (value == true) fragment.showLoading("加载中，请稍候...") else dismissLoading()
    }
}
