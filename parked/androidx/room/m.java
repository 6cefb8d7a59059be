/*
 * Function1 callback whose kind picks one of three bodies. Kind 0 forwards the argument database
 * to RoomDatabase.c with the captured RoomDatabase. Kind 1 restarts a send-code countdown on the
 * captured activity when the Boolean argument is true. Any other kind shows or hides a go-to-top
 * view from an Integer argument. Kinds 1 and above return Unit.
 */
package androidx.room;

import android.os.CountDownTimer;
import android.view.View;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.md.fm.core.ui.ext.ScreenUtilsKt;
import com.md.fm.feature.account.activity.ResetPwdEmailActivity;
import com.md.fm.feature.account.databinding.ActivityResetPwdEmailBinding;
import com.md.fm.feature.discovery.databinding.FragmentCategoryItemBinding;
import com.md.fm.feature.discovery.fragment.CategorySecondaryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.md.fm.feature.account.widget.CodeCountDownTimer;

public final class m implements Function1 {

    // Selects which body invoke() runs
    public final int a;

    // Captured receiver for the selected body
    public final Object b;

    public m(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0:
                return RoomDatabase.c((RoomDatabase) this.b, (SupportSQLiteDatabase) obj);
            case 1:
                ResetPwdEmailActivity resetPwdEmailActivity = (ResetPwdEmailActivity) this.b;
                Boolean bool = (Boolean) obj;
                if (bool.booleanValue()) {
                    // The old timer is cancelled before it is replaced, so two countdowns never
                    // drive the same send-code view at once; on false, the running timer is left
                    // alone.
                    CountDownTimer countDownTimer = resetPwdEmailActivity.countDownTimer;
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    resetPwdEmailActivity.countDownTimer = new CodeCountDownTimer(((ActivityResetPwdEmailBinding) resetPwdEmailActivity.binding.getValue()).codeInput.sendCodeView).start();
                }
                return Unit.INSTANCE;
            default:
                CategorySecondaryFragment categorySecondaryFragment = (CategorySecondaryFragment) this.b;
                Integer num = (Integer) obj;
                FragmentCategoryItemBinding itemBinding = categorySecondaryFragment.getBindingOrNull();
                View view = null;
                // A null binding or a null ivGoTop skips the visibility change entirely.
                if (!(itemBinding == null || (view = itemBinding.ivGoTop) == null)) {
                    // Visible (0) only when the value is strictly greater than the screen height,
                    // else GONE (8): with a height of 2400, a value of 2500 shows the view, and
                    // 2400 hides it.
                    view.setVisibility(num.intValue() > ScreenUtilsKt.getScreenHeight() ? 0 : 8);
                }
                return Unit.INSTANCE;
        }
    }
}
