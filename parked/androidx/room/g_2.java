/*
 * Function0 callback that turns off edit mode: invoke() sets the captured fragment's batch view
 * model edit mode to false and returns Unit.
 */
package androidx.room;

import com.md.fm.feature.album.fragment.DownloadSelectFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class g_2 implements Function0 {

    // Selects which body invoke() runs
    public final int a;

    // Captured receiver for the selected body
    public final Object b;

    public g_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    public final Object invoke() {
        switch (this.a) {
            // With no other case, every kind value runs this body, so b must be a
            // DownloadSelectFragment.
            default:
                ((DownloadSelectFragment) this.b).getBatchViewModel().setEditMode(false);
                return Unit.INSTANCE;
        }
    }
}
