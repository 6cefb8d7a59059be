/*
 * Function1 callback whose kind picks one of three bodies. Kind 0 hands the statement and the
 * captured RoomSQLiteQuery to RoomSQLiteQuery.b. Kind 1 calls validateInput on the captured
 * activity. Any other kind logs an Integer offset and shifts the home top background by it.
 */
package androidx.room;

import androidx.sqlite.SQLiteStatement;

import com.md.fm.core.common.ext.LogUtils;
import com.md.fm.feature.account.activity.ResetPwdEmailActivity;
import com.md.fm.feature.discovery.databinding.FragmentHomeBinding;
import com.md.fm.feature.discovery.fragment.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class p_2 implements Function1 {

    // Selects which body invoke() runs
    public final int a;

    // Captured receiver for the selected body
    public final Object b;

    public p_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0:
                return RoomSQLiteQuery.b((RoomSQLiteQuery) this.b, (SQLiteStatement) obj);
            case 1:
                ResetPwdEmailActivity resetPwdEmailActivity = (ResetPwdEmailActivity) this.b;
                String str = (String) obj;
                // The String argument is cast but not used; only the call itself matters.
                resetPwdEmailActivity.validateInput();
                return Unit.INSTANCE;
            default:
                HomeFragment homeFragment = (HomeFragment) this.b;
                Integer num = (Integer) obj;
                LogUtils.log("scrollDyData: " + num);
                ((FragmentHomeBinding) homeFragment.getBinding()).topViewBg.setTranslationY(-(float) num.intValue());
                return Unit.INSTANCE;
        }
    }
}
