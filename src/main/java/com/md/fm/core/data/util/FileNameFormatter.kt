package com.md.fm.core.data.util

/** Program names as file names: the characters a file name cannot hold become '_'. */
object FileNameFormatter {
    /**
     * Backslash, slash, colon, star, question mark, double quote, angle brackets, pipe, and
     * control characters 0 to 31.
     */
    private val illegal = Regex("[\\\\/:*?\"<>|\\u0000-\\u001f]")

    /**
     * Each illegal character becomes exactly one '_', so the length is kept: "a/b:c" becomes
     * "a_b_c".
     */
    fun format(name: String): String = name.replace(illegal, "_")
}
