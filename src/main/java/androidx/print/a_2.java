/*
 * Sizes layer 1 of a LayerDrawable to the given width and height.
 */
package androidx.print;

import android.graphics.drawable.LayerDrawable;

public final class a_2 {

    public static void b(LayerDrawable drawable, int width, int height) {
        drawable.setLayerSize(/* index */ 1, width, height);
    }

}
