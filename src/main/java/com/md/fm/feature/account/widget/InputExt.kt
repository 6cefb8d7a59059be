package com.md.fm.feature.account.widget

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged

/** Shows [clear] while the field holds text; a click on it empties the field. */
fun EditText.bindClearIcon(clear: ImageView) {
    // Sets the starting state, since doAfterTextChanged only fires on later edits.
    clear.isVisible = !text.isNullOrEmpty()
    doAfterTextChanged { clear.isVisible = !it.isNullOrEmpty() }
    // Emptying the text fires the listener above, which hides the icon.
    clear.setOnClickListener { setText("") }
}

/** A checked [eye] shows the password as plain text, an unchecked one hides it. */
fun EditText.bindPasswordToggle(eye: CheckBox) {
    eye.setOnCheckedChangeListener { _, checked ->
        transformationMethod =
            if (checked) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
        // Keeps the cursor at the end of the text after the switch.
        setSelection(text.length)
    }
}
