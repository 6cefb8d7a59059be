/*
 * Bottom, full-width dialog that lets the user choose a new avatar from the photo picker or the
 * camera, or cancel. initView registers three result launchers and wires them to the three text
 * views. The crop launcher is registered first and handed to both the picker and camera callbacks,
 * so either source can continue into cropping. The crop result goes to CropResultCallback with
 * this dialog. The view model is shared with the host activity.
 */
package com.md.fm.feature.account.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import com.md.fm.core.common.util.CropImageContract
import com.md.fm.core.common.util.TakePictureContract
import com.md.fm.feature.account.databinding.DialogUserSelectAvatarBinding
import com.md.fm.feature.account.viewmodel.AccountInfoViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AccountAvatarDialog: Hilt_AccountAvatarDialog<DialogUserSelectAvatarBinding>() {

    /**
     * activityViewModels scopes the instance to the host activity, so the dialog sees the same
     * AccountInfoViewModel as the screen that opened it.
     */
    @JvmField val viewModelDelegate: Lazy<AccountInfoViewModel> = activityViewModels()
    override val viewModel: AccountInfoViewModel get() {
        return viewModelDelegate.value
    }

    override fun initView(view: View) {

        val cropImage = registerForActivityResult(CropImageContract(), CropResultCallback(this)::onActivityResult)
        val photoPickerLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia(), AvatarPickCallback(this, cropImage))
        val takePictureLauncher = registerForActivityResult(TakePictureContract(), AvatarResultCallback(cropImage, this))

        binding.selectPhotoText.setOnClickListener(PickImageClickListener(photoPickerLauncher))
        binding.takePictureText.setOnClickListener(CameraClickListener(this, takePictureLauncher))
        binding.cancelText.setOnClickListener { dismiss() }
    }

    override fun loadData() {
    }

    override fun getDialogGravity(): Int = Gravity.BOTTOM

    override fun getDialogWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

    // Calls the binding's static inflate(LayoutInflater) reflectively
    override fun inflateBinding(): DialogUserSelectAvatarBinding =
        DialogUserSelectAvatarBinding::class.java.getDeclaredMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as DialogUserSelectAvatarBinding

}
