// Stand-in for com.lihang.ShadowLayout (lihangleo2 ShadowLayout, not served by the registry), written from the app's
// callers: a FrameLayout used as a container; setStrokeColorTrue(color) sets the stroke drawn round it while selected.
package com.lihang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int strokeColorTrue;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    /**
     * No attributes are read, so the library's hl_ shadow, corner and stroke settings do nothing
     * here.
     */
    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        setWillNotDraw(false);
    }

    /** Stroke colour shown while the layout is selected. */
    public void setStrokeColorTrue(int color) {
        strokeColorTrue = color;
        invalidate();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (isSelected() && strokeColorTrue != 0) {
            float half = strokePaint.getStrokeWidth() / 2;
            strokePaint.setColor(strokeColorTrue);
            canvas.drawRect(half, half, getWidth() - half, getHeight() - half, strokePaint);
        }
    }
}
