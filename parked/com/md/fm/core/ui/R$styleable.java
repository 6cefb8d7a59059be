/*
 * Holds the attribute tables for the tab, message-badge and rounded-corner views of this UI
 * module: one int array of attribute resource IDs per view plus a named index constant for each
 * slot in that array. With the usual Android styled-attribute lookup, a view passes an array to
 * obtainStyledAttributes and reads each result slot through the matching index constant. Arrays
 * and indices are paired by prefix only, so each array must be read with its own constants. Every
 * array is in ascending numeric order, and its constants count from 0 up to the array length minus
 * one in that same order.
 */
package com.md.fm.core.ui;

/**
 * Static holder with no state; the final modifier and the private constructor at the end keep it
 * from being extended or instantiated.
 */
public final class R$styleable {
    /**
     * Thirty-two entries, read through the CommonTabLayout_ constants below (0 to 31); several of
     * these values reappear in the Segment and Sliding arrays at other positions.
     */
    public static final int[] CommonTabLayout = new int[]{2130970071, 2130970072, 2130970073, 2130970074, 2130970075,
            2130970076, 2130970077, 2130970078, 2130970079, 2130970080, 2130970081, 2130970082, 2130970083, 2130970084,
            2130970085, 2130970086, 2130970087, 2130970088, 2130970089, 2130970090, 2130970091, 2130970093, 2130970094,
            2130970095, 2130970096, 2130970097, 2130970098, 2130970100, 2130970102, 2130970103, 2130970104,
            2130970105};
    /**
     * Each constant is the position of one attribute in the array above and is a compile-time
     * constant, so callers inline it; renumbering one without reordering the array makes lookups
     * silently read a neighbouring attribute.
     */
    public static final int CommonTabLayout_tl_divider_color = 0;
    public static final int CommonTabLayout_tl_divider_padding = 1;
    public static final int CommonTabLayout_tl_divider_width = 2;
    public static final int CommonTabLayout_tl_iconGravity = 3;
    public static final int CommonTabLayout_tl_iconHeight = 4;
    public static final int CommonTabLayout_tl_iconMargin = 5;
    public static final int CommonTabLayout_tl_iconVisible = 6;
    public static final int CommonTabLayout_tl_iconWidth = 7;
    /**
     * Index 8 here but 6 in SegmentTabLayout, because that array has no icon slots before this
     * point.
     */
    public static final int CommonTabLayout_tl_indicator_anim_duration = 8;
    public static final int CommonTabLayout_tl_indicator_anim_enable = 9;
    public static final int CommonTabLayout_tl_indicator_bounce_enable = 10;
    public static final int CommonTabLayout_tl_indicator_color = 11;
    public static final int CommonTabLayout_tl_indicator_corner_radius = 12;
    public static final int CommonTabLayout_tl_indicator_gravity = 13;
    public static final int CommonTabLayout_tl_indicator_height = 14;
    public static final int CommonTabLayout_tl_indicator_margin_bottom = 15;
    public static final int CommonTabLayout_tl_indicator_margin_left = 16;
    public static final int CommonTabLayout_tl_indicator_margin_right = 17;
    public static final int CommonTabLayout_tl_indicator_margin_top = 18;
    /**
     * The last index of this group is 31, one less than the array length of 32.
     */
    public static final int CommonTabLayout_tl_indicator_style = 19;
    public static final int CommonTabLayout_tl_indicator_width = 20;
    public static final int CommonTabLayout_tl_tab_padding = 21;
    public static final int CommonTabLayout_tl_tab_space_equal = 22;
    public static final int CommonTabLayout_tl_tab_width = 23;
    public static final int CommonTabLayout_tl_textAllCaps = 24;
    public static final int CommonTabLayout_tl_textBold = 25;
    public static final int CommonTabLayout_tl_textSelectColor = 26;
    public static final int CommonTabLayout_tl_textUnselectColor = 27;
    public static final int CommonTabLayout_tl_textsize = 28;
    public static final int CommonTabLayout_tl_underline_color = 29;
    public static final int CommonTabLayout_tl_underline_gravity = 30;
    public static final int CommonTabLayout_tl_underline_height = 31;
    /**
     * Six entries for the badge view, indexed 0 to 5 by the MsgView_ constants.
     */
    public static final int[] MsgView = new int[]{2130969634, 2130969635, 2130969636, 2130969637, 2130969638,
            2130969639};
    public static final int MsgView_mv_backgroundColor = 0;
    public static final int MsgView_mv_cornerRadius = 1;
    public static final int MsgView_mv_isRadiusHalfHeight = 2;
    public static final int MsgView_mv_isWidthHeightEqual = 3;
    public static final int MsgView_mv_strokeColor = 4;
    public static final int MsgView_mv_strokeWidth = 5;
    /**
     * Five entries: a shared corner_radius slot plus one slot per corner, indexed 0 to 4.
     */
    public static final int[] RoundCornerLayout = new int[]{2130968705, 2130968707, 2130968997, 2130970116,
            2130970117};
    public static final int RoundCornerLayout_bottomLeft_radius = 0;
    public static final int RoundCornerLayout_bottomRight_radius = 1;
    public static final int RoundCornerLayout_corner_radius = 2;
    public static final int RoundCornerLayout_topLeft_radius = 3;
    public static final int RoundCornerLayout_topRight_radius = 4;
    /**
     * Twenty-four entries; it starts with three bar slots that the other tab arrays lack, and it
     * has no icon, underline, indicator gravity, style or width slots.
     */
    public static final int[] SegmentTabLayout = new int[]{2130970068, 2130970069, 2130970070, 2130970071, 2130970072,
            2130970073, 2130970079, 2130970080, 2130970081, 2130970082, 2130970083, 2130970085, 2130970086, 2130970087,
            2130970088, 2130970089, 2130970093, 2130970094, 2130970095, 2130970096, 2130970097, 2130970098, 2130970100,
            2130970102};
    /**
     * The bar slots take indices 0 to 2, which pushes the shared ones down: the value at index 0
     * of CommonTabLayout sits at index 3 here, and both positions are named tl_divider_color.
     */
    public static final int SegmentTabLayout_tl_bar_color = 0;
    public static final int SegmentTabLayout_tl_bar_stroke_color = 1;
    public static final int SegmentTabLayout_tl_bar_stroke_width = 2;
    public static final int SegmentTabLayout_tl_divider_color = 3;
    public static final int SegmentTabLayout_tl_divider_padding = 4;
    public static final int SegmentTabLayout_tl_divider_width = 5;
    /**
     * Worked case: reading this attribute with CommonTabLayout_tl_indicator_anim_duration (8) on
     * this array would return the indicator bounce slot (index 8) instead.
     */
    public static final int SegmentTabLayout_tl_indicator_anim_duration = 6;
    public static final int SegmentTabLayout_tl_indicator_anim_enable = 7;
    public static final int SegmentTabLayout_tl_indicator_bounce_enable = 8;
    public static final int SegmentTabLayout_tl_indicator_color = 9;
    public static final int SegmentTabLayout_tl_indicator_corner_radius = 10;
    public static final int SegmentTabLayout_tl_indicator_height = 11;
    public static final int SegmentTabLayout_tl_indicator_margin_bottom = 12;
    public static final int SegmentTabLayout_tl_indicator_margin_left = 13;
    public static final int SegmentTabLayout_tl_indicator_margin_right = 14;
    public static final int SegmentTabLayout_tl_indicator_margin_top = 15;
    public static final int SegmentTabLayout_tl_tab_padding = 16;
    public static final int SegmentTabLayout_tl_tab_space_equal = 17;
    public static final int SegmentTabLayout_tl_tab_width = 18;
    public static final int SegmentTabLayout_tl_textAllCaps = 19;
    public static final int SegmentTabLayout_tl_textBold = 20;
    public static final int SegmentTabLayout_tl_textSelectColor = 21;
    public static final int SegmentTabLayout_tl_textUnselectColor = 22;
    public static final int SegmentTabLayout_tl_textsize = 23;
    /**
     * Twenty-seven entries, indexed 0 to 26; it has no icon slots but adds selected and unselected
     * text size slots.
     */
    public static final int[] SlidingTabLayout = new int[]{2130970071, 2130970072, 2130970073, 2130970082, 2130970083,
            2130970084, 2130970085, 2130970086, 2130970087, 2130970088, 2130970089, 2130970090, 2130970091, 2130970092,
            2130970093, 2130970094, 2130970095, 2130970096, 2130970097, 2130970098, 2130970099, 2130970100, 2130970101,
            2130970102, 2130970103, 2130970104, 2130970105};
    public static final int SlidingTabLayout_tl_divider_color = 0;
    public static final int SlidingTabLayout_tl_divider_padding = 1;
    public static final int SlidingTabLayout_tl_divider_width = 2;
    /**
     * Index 3 here, since only the three divider slots come first, while CommonTabLayout puts icon
     * and animation slots ahead of it.
     */
    public static final int SlidingTabLayout_tl_indicator_color = 3;
    public static final int SlidingTabLayout_tl_indicator_corner_radius = 4;
    public static final int SlidingTabLayout_tl_indicator_gravity = 5;
    public static final int SlidingTabLayout_tl_indicator_height = 6;
    public static final int SlidingTabLayout_tl_indicator_margin_bottom = 7;
    public static final int SlidingTabLayout_tl_indicator_margin_left = 8;
    public static final int SlidingTabLayout_tl_indicator_margin_right = 9;
    public static final int SlidingTabLayout_tl_indicator_margin_top = 10;
    public static final int SlidingTabLayout_tl_indicator_style = 11;
    public static final int SlidingTabLayout_tl_indicator_width = 12;
    /**
     * This slot exists only in this array.
     */
    public static final int SlidingTabLayout_tl_indicator_width_equal_title = 13;
    public static final int SlidingTabLayout_tl_tab_padding = 14;
    public static final int SlidingTabLayout_tl_tab_space_equal = 15;
    public static final int SlidingTabLayout_tl_tab_width = 16;
    public static final int SlidingTabLayout_tl_textAllCaps = 17;
    public static final int SlidingTabLayout_tl_textBold = 18;
    public static final int SlidingTabLayout_tl_textSelectColor = 19;
    /**
     * The selected and unselected size slots, at 20 and 22, sit on either side of the unselected
     * color slot, following the array order.
     */
    public static final int SlidingTabLayout_tl_textSelectSize = 20;
    public static final int SlidingTabLayout_tl_textUnselectColor = 21;
    public static final int SlidingTabLayout_tl_textUnselectSize = 22;
    public static final int SlidingTabLayout_tl_textsize = 23;
    public static final int SlidingTabLayout_tl_underline_color = 24;
    public static final int SlidingTabLayout_tl_underline_gravity = 25;
    /**
     * The last index is 26, one less than the array length of 27.
     */
    public static final int SlidingTabLayout_tl_underline_height = 26;

    /**
     * Private so no instance can be made; all members are static.
     */
    private R$styleable() {}
}
