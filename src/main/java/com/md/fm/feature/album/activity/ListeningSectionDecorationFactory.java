/*
 * Builds the section header decoration for a list. Header height, colors, spacing and text size
 * are set on a builder, and the decoration is then built from that builder.
 */
package com.md.fm.feature.album.activity;

import com.md.fm.core.common.widget.SectionItemDecoration;
import com.md.fm.core.ui.R;
import com.md.fm.core.ui.ext.ScreenUtilsKt;

import kotlin.jvm.functions.Function0;

public final class ListeningSectionDecorationFactory implements Function0<SectionItemDecoration> {
    @Override
    public final SectionItemDecoration invoke() {
        SectionItemDecoration.Builder builder = new SectionItemDecoration.Builder();
        builder.headerHeight = 128;
        builder.headerColor = -7829368;
        builder.textColor = -7829368;
        builder.textSize = 36;
        // Header height, header color, text color and text size were already set above. These
        // later assignments replace them, so only the resource colors and converted sizes reach
        // the decoration.
        builder.headerColor = ScreenUtilsKt.getColor(R.color.color_f9f9f9);
        builder.headerSpacing = ScreenUtilsKt.dpToPx(10);
        builder.textColor = ScreenUtilsKt.getColor(R.color.color_801a203c);
        builder.textSize = (int) ScreenUtilsKt.applyDimension(12.0f, 2);
        builder.headerHeight = ScreenUtilsKt.dpToPx(53);
        return new SectionItemDecoration(builder);
    }
}
