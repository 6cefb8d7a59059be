/*
 * Integer identifier for the XML resource holding the network security configuration.
 */
package com.md.fm.core.common;

public final class R$xml {
  public static final int network_security_config = 2132148228;

  private R$xml() {
  }
}
