// Stand-in for com.github.mmin18.widget.RealtimeBlurView (mmin18 realtimeblurview, not served by the registry;
// the real one blurs with RenderScript, which Robolectric lacks). The app only places it in layouts: this one
// covers its bounds with a translucent overlay instead of a blur.
package com.github.mmin18.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class RealtimeBlurView extends View {
    private static final int OVERLAY_COLOR = 0xAAFFFFFF;

    public RealtimeBlurView(Context context) {
        this(context, null);
    }

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The colour is fixed: the realtimeOverlayColor attribute is never read.
        canvas.drawColor(OVERLAY_COLOR);
    }
}
