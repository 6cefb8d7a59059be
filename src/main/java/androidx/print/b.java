/*
 * Two static helpers: one centers layer 1 of a LayerDrawable, and the other sets the duplex mode
 * on a print attributes builder.
 */
package androidx.print;

import android.graphics.drawable.LayerDrawable;
import android.print.PrintAttributes;
import android.view.Gravity;

public final class b {

    public static void a(LayerDrawable d) {
        d.setLayerGravity(/* index */ 1, Gravity.CENTER);
    }

    public static void b(PrintAttributes.Builder builder, int duplexMode) {
        builder.setDuplexMode(duplexMode);
    }

}
