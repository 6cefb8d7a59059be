package com.md.fm.feature.discovery.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import com.md.fm.core.data.viewmodel.EventViewModel
import com.md.fm.feature.discovery.databinding.ItemBottomNavigationBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BottomNavigationItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : Hilt_BottomNavigationItemView(context, attrs, defStyle) {
    @Inject
    lateinit var eventViewModel: EventViewModel
    var goTopIsVisible = false
    internal val binding = ItemBottomNavigationBinding.inflate(LayoutInflater.from(context), this)
    var itemPosition = 0

    // Selects this tab; if the go-top icon was showing, posts the go-top event and hides it.
    fun onTabSelected() {
        // The go-top icon is only visible on an already selected tab, so this tap posts the go-top
        // event and clears the flag, which hides the icon below.
        if (binding.ivGoTop.visibility == VISIBLE) {
            eventViewModel.goTopEvent.postValue(true)
            goTopIsVisible = false
        }
        binding.tvLabel.isSelected = true
        binding.ivGoTop.visibility = if (goTopIsVisible) VISIBLE else GONE
        binding.lottieView.playAnimation()
    }

    // Shows or hides the go-top icon (with the given image) in place of the tab's animation while the tab is selected.
    fun showGoTop(show: Boolean, @DrawableRes resId: Int) {
        goTopIsVisible = show
        binding.ivGoTop.setImageResource(resId)
        // Only the selected tab shows the icon. On other tabs the flag is kept, and onTabSelected
        // shows the icon when that tab becomes selected.
        binding.ivGoTop.visibility = if (show && binding.tvLabel.isSelected) VISIBLE else GONE
    }

    fun setLabelResId(@StringRes resId: Int) {
        binding.tvLabel.setText(resId)
    }

    fun setLottieRawResId(@RawRes resId: Int) {
        binding.lottieView.setAnimation(resId)
    }

    fun setMessageDotVisible(show: Boolean) {
        binding.viewDot.visibility = if (show) VISIBLE else GONE
    }
}
