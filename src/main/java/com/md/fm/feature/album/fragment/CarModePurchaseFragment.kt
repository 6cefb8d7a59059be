/*
 * Shows the car mode purchase sheet using the activity-scoped CarModeViewModel, and fills its
 * cover, title and subtitle from that ViewModel's detail value. The sheet's shape depends on
 * modeEnabled. When it is true the sheet wraps its content. Otherwise it takes the real screen
 * height. When it is exactly false, the status bar is also hidden and onStart sets the window
 * height to the screen height again.
 */
package com.md.fm.feature.album.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.md.fm.core.ui.ext.dpToPx
import com.md.fm.core.ui.ext.getRealScreenHeight
import com.md.fm.core.ui.viewmodel.BaseViewModel
import com.md.fm.feature.account.fragment.PhoneLoginClickListener
import com.md.fm.feature.album.databinding.DialogCarModePurchaseBinding
import com.md.fm.feature.album.viewmodel.CarModeViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.md.fm.core.common.util.glide.ImageLoader

/**
 * 车载模式购买弹窗，ViewModel 与宿主 Activity 共享
 */
@AndroidEntryPoint
class CarModePurchaseFragment :
    Hilt_CarModePurchaseFragment<DialogCarModePurchaseBinding>() {
    private val viewModelLazy: CarModeViewModel by activityViewModels()
    /**
     * The base class only sees BaseViewModel, so the private typed field keeps access to
     * modeEnabled and detail.
     */
    override val viewModel: BaseViewModel get() = viewModelLazy

    override fun createBinding(): DialogCarModePurchaseBinding =
        DialogCarModePurchaseBinding::class.java.getDeclaredMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as DialogCarModePurchaseBinding

    override fun isDraggable() = false

    /**
     * A null modeEnabled is not true, so the sheet also gets the full screen height before the
     * mode is known.
     */
    override fun getSheetHeight(): Int = if (viewModelLazy.modeEnabled.value == true) WRAP_CONTENT else getRealScreenHeight()

    override fun initData() {
        // If no detail is loaded yet, the method returns at once and the views keep their layout
        // defaults.
        val data = viewModelLazy.detail.value ?: return
        ImageLoader.load(
            activity, data.getAlbumImg(), binding!!.ivCover,
            4, 8.dpToPx()
        )
        binding!!.tvTitle.text = data.getName()
        // Selecting the title lets a marquee-ellipsized TextView scroll text that is too long.
        binding!!.tvTitle.isSelected = true
        binding!!.tvSubTitle.text = data.getAlbumName()
    }

    override fun initView() {
    }

    override fun initDialog() {
    }

    override fun initArgs(savedInstanceState: Bundle?) {
        // tvCancel and viewHot are nullable in the binding, so the safe calls skip them in layout
        // variants that do not contain them.
        binding!!.tvCancel?.setOnClickListener(PhoneLoginClickListener(this, 1))
        binding!!.tvBuyNow.setOnClickListener(CarModePurchaseDismissListener(this))
        binding!!.tvVipFree.setOnClickListener(CarModePurchaseCloseListener(this))
        // The check compares against false, so a null modeEnabled skips both the status bar hiding
        // and the viewHot listener.
        if (viewModelLazy.modeEnabled.value == false) {
            dialog?.window?.let { window ->
                val controller = WindowCompat.getInsetsController(window, window.decorView)
                controller.hide(WindowInsetsCompat.Type.statusBars())
            }
            binding!!.viewHot?.setOnClickListener(CarModePurchaseCancelListener(this))
        }
    }

    override fun onStart() {
        super.onStart()
        if (viewModelLazy.modeEnabled.value == false) {
            dialog?.window?.let { window ->
                window.attributes = window.attributes?.apply {
                    height = getRealScreenHeight()
                }
            }
        }
    }
}
