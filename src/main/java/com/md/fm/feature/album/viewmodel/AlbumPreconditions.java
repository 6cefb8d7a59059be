/*
 * Holds CODE and FLAG, both 0, plus a state check that throws on false.
 */
package com.md.fm.feature.album.viewmodel;

public final class AlbumPreconditions {
    public static final int CODE = 0;
    public static final int FLAG = 0;

    /**
     * 校验状态是否满足
     */
    public static void checkState(boolean expression, String errorMessage, Object... args) {
        if (!expression) {
            // The message is formatted only on failure; for example, "%d items" with 3 gives "3
            // items".
            throw new IllegalStateException(String.format(errorMessage, args));
        }
    }
}
