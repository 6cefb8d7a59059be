/*
 * Android resource ids for one option's title, subtitle, icons and colours, normal and selected;
 * the icon ids may be null.
 */
package app.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class ResourceIds(@StringRes val titleRes: Int = 0, @DrawableRes val iconRes: Int? = null, @ColorRes val bgColorRes: Int = 0, @StringRes val subtitleRes: Int = 0, @DrawableRes val selectedIconRes: Int? = null, @ColorRes val selectedColorRes: Int = 0)
