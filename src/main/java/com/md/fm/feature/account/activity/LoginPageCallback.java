/*
 * A callback for two login screens, chosen by type. Type 0 decodes a Base64 string into a bitmap
 * and shows it on the email register screen's image code button. It falls back to a refresh
 * drawable when no image comes out. Any other type only asks the phone login fragment to refresh
 * its submit button.
 */
package com.md.fm.feature.account.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import androidx.appcompat.widget.AppCompatImageView;

import com.md.fm.feature.account.R;
import com.md.fm.feature.account.fragment.PhoneLoginFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoginPageCallback implements Function1 {
    public final int type;
    public final Object target;

    public LoginPageCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            case 0:
                EmailRegisterValidActivity registerActivity = (EmailRegisterValidActivity) target;
                String str = (String) obj;
                // A null string leaves the button unchanged. An empty string skips decoding and
                // gives zero bytes, which leads to the refresh icon.
                if (str != null) {
                    // NO_WRAP decodes the text as one unbroken line. Text that is not valid Base64
                    // makes Base64.decode throw IllegalArgumentException, and nothing here catches
                    // it.
                    byte[] decode = str.length() == 0 ? new byte[0] : Base64.decode(str, Base64.NO_WRAP);
                    // decodeByteArray returns null when the bytes are not an image, so bad image
                    // data also shows the refresh drawable.
                    Bitmap bitmap = (decode != null && decode.length != 0) ? BitmapFactory.decodeByteArray(decode, 0, decode.length) : null;
                    AppCompatImageView appCompatImageView = registerActivity.getContentBinding().imageCodeInput.sendCodeButton;
                    if (bitmap == null) {
                        appCompatImageView.setImageResource(R.drawable.code_img_refresh);
                    } else {
                        appCompatImageView.setImageBitmap(bitmap);
                    }
                }
                return Unit.INSTANCE;
            default:
                PhoneLoginFragment loginFragment = (PhoneLoginFragment) target;
                String str2 = (String) obj;
                loginFragment.updateSubmitButton();
                return Unit.INSTANCE;
        }
    }
}
