/*
 * Holds integer ids of XML resource files, which are read through the Android resource system.
 */
package com.norrodor.fm;

public final class R$xml {
    public static final int backup_rules = 2132148224;

    public static final int data_extraction_rules = 2132148226;

    public static final int file_paths = 2132148227;

    private R$xml() {
    }
}
