/*
 * Holds the integer ids of this module's styles and themes, which code passes to calls such as
 * setTheme or dialog constructors.
 */
package com.md.fm.core.ui;

public final class R$style {
  public static final int AlertDialogTheme = 0x7f140003;

  /**
   * 复选框
   */
  public static final int CheckBox = 0x7f14012f;

  public static final int ShapeImageCircle = 0x7f1401e2;

  /**
   * An underscore in a style field stands for a dot in the style's resource name, so
   * Theme_…_NoActionBar names a style whose dotted name extends the entry before it.
   */
  public static final int Theme_ElfFM = 0x7f140291;

  public static final int Theme_ElfFM_NoActionBar = 0x7f140292;

  public static final int bottomSheetDialogDimDisable = 0x7f1404e0;

  public static final int bottomSheetDialogDimEnable = 0x7f1404e1;

  public static final int bottomSheetStyleWrapper = 0x7f1404e2;

  private R$style() {
  }
}
