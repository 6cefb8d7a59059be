/*
 * Integer identifier for the raw country code resource bundled with the data module.
 */
package com.md.fm.core.data;

public final class R$raw {
  public static final int countrycode = 2131886082;

  private R$raw() {
  }
}
