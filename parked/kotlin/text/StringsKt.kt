/*
 * Forwards string operations to the StringsKt part classes, one call per static method, often
 * fixing a delimiter, a padding character or ignoreCase. Where a mask is passed, its values count
 * parameters after the string, starting at 1 for the first. Most fixed masks only default
 * ignoreCase to false or missingDelimiterValue to the string itself.
 */
package kotlin.text

import kotlin.SinceKotlin
import kotlin.ranges.IntRange

/**
 * Access is static only, with a private constructor and the methods in the companion.
 */
class StringsKt private constructor() : StringsKt___StringsKt() {
  companion object {
    /**
     * @see kotlin.text.StringsKt__StringsKt.indexOf
     */
    @JvmStatic
    fun A(string: String, other: String): Int {
      // Mask 6 searches from 0, case-sensitively, and returns -1 when other is absent.
      return StringsKt__StringsKt.`indexOf$default`(string, other, 0, false, 6, null)
    }

    /**
     * @see kotlin.text.StringsKt__StringsKt.lastIndexOf
     * Bits set in [defaultsMask] make the matching parameters take their defaults.
     */
    @JvmStatic
    fun B(startIndex: Int, defaultsMask: Int, string: String, other: String): Int {
      // Mask value 2 replaces startIndex with the last index, so the search starts from the end.
      // ignoreCase is passed as false.
      return StringsKt__StringsKt.`lastIndexOf$default`(string, other, startIndex, false, defaultsMask, null)
    }

    /**
     * @see kotlin.text.StringsKt__StringsKt.lastIndexOf
     */
    @JvmStatic
    fun C(string: String, ch: Char, startIndex: Int, defaultsMask: Int): Int {
      // Uses the same startIndex rule as B, for a single Char.
      return StringsKt__StringsKt.`lastIndexOf$default`(string, ch, startIndex, false, defaultsMask, null)
    }

    /**
     * @see kotlin.text.StringsKt__StringsKt.lines
     */
    @JvmStatic
    fun D(string: String): List<String> {
      // Splits at \r\n, \n or \r, so "a\nb\n" gives [a, b, ""].
      return StringsKt__StringsKt.lines(string)
    }

    /**
     * @see kotlin.text.StringsKt__StringsKt.padStart
     */
    @JvmStatic
    fun E(length: Int, string: String): String {
      // Left-pads with '0' up to length, so E(4, "7") gives "0007". Longer strings come back
      // unchanged, and a negative length throws.
      return StringsKt__StringsKt.padStart(string, length, '0')
    }

    /**
     * @see kotlin.text.StringsKt__IndentKt.prependIndent
     */
    @JvmStatic
    fun F(string: String): String {
      // Mask 1 defaults indent to four spaces, which non-blank lines get as a prefix.
      return StringsKt__IndentKt.`prependIndent$default`(string, null, 1, null)
    }

    /**
     * @see kotlin.text.StringsKt__StringsJVMKt.regionMatches
     */
    @JvmStatic
    fun G(thisOffset: Int, length: Int, string: String, other: String): Boolean {
      // Case-insensitively compares length chars of string from thisOffset with other from 0.
      // Returns false, not an exception, when either range runs past its end.
      return StringsKt__StringsJVMKt.regionMatches(string, thisOffset, other, 0, length, true)
    }

    /**
     * @see kotlin.text.StringsKt__StringsJVMKt.regionMatches
     */
    @JvmStatic
    fun H(length: Int, string: String, other: String): Boolean {
      // Mask 16 defaults ignoreCase to false, so the first length chars of both strings must match
      // exactly.
      return StringsKt__StringsJVMKt.`regionMatches$default`(string, 0, other, 0, length, false, 16, null)
    }

    /**
     * @see kotlin.text.StringsKt__StringsKt.removePrefix
     */
    @JvmStatic
    fun I(string: String, prefix: String): String {
      // Returns string unchanged when it lacks prefix.
      return StringsKt__StringsKt.removePrefix(string, prefix)
    }

    /**
     * @see kotlin.text.StringsKt__StringsKt.removeSuffix
     */
    @JvmStatic
    fun J(string: String, suffix: String): String {
      // Returns string unchanged when it lacks suffix.
      return StringsKt__StringsKt.removeSuffix(string, suffix)
    }

    /**
     * @see kotlin.text.StringsKt__StringsJVMKt.repeat
     */
    @JvmStatic
    fun K(n: Int, string: String): String {
      // n comes first. An n of 0 gives "", and a negative n throws IllegalArgumentException.
      return StringsKt__StringsJVMKt.repeat(string, n)
    }

    /**
     * @see kotlin.text.StringsKt__StringsJVMKt.replace
     */
    @JvmStatic
    fun L(string: String, oldChar: Char, newChar: Char): String {
      // Mask 4 replaces every oldChar, case-sensitively.
      return StringsKt__StringsJVMKt.`replace$default`(string, oldChar, newChar, false, 4, null)
    }

    /**
     * @see kotlin.text.StringsKt__StringsJVMKt.replace
     */
    @JvmStatic
    fun M(string: String, oldValue: String, newValue: String): String {
      // Mask 4 replaces every non-overlapping oldValue, left to right, case-sensitively.
      return StringsKt__StringsJVMKt.`replace$default`(string, oldValue, newValue, false, 4, null)
    }

    /**
     * @see kotlin.text.StringsKt__StringsKt.replaceRange
     */
    @JvmStatic
    fun N(startIndex: Int, endIndex: Int, string: String): CharSequence {
      // Deletes startIndex until endIndex, so N(1, 3, "abcd") gives "ad". An endIndex below
      // startIndex throws.
      return StringsKt__StringsKt.replaceRange(string, startIndex, endIndex, "")
    }

    /**
     * @see kotlin.text.StringsKt__StringsKt.split
     */
    @JvmStatic
    fun O(sequence: CharSequence, delimiters: Array<out String>): List<String> {
      // Mask 6 makes the split case-sensitive, with limit 0 meaning no limit on pieces.
      return StringsKt__StringsKt.`split$default`(sequence, delimiters, false, 0, 6, null)
    }

    /**
     * @see kotlin.text.StringsKt__StringsKt.split
     */
    @JvmStatic
    fun P(string: String, delimiters: CharArray): List<String> {
      // Uses the same defaults as O, with single-char delimiters.
      return StringsKt__StringsKt.`split$default`(string, delimiters, false, 0, 6, null)
    }

    /**
     * @see kotlin.text.StringsKt__StringsJVMKt.startsWith
     */
    @JvmStatic
    fun Q(startIndex: Int, string: String, prefix: String): Boolean {
      // Tests case-insensitively for prefix at startIndex.
      return StringsKt__StringsJVMKt.startsWith(string, prefix, startIndex, true)
    }

    /**
     * @see kotlin.text.StringsKt__StringsJVMKt.startsWith
     */
    @JvmStatic
    fun R(string: String, prefix: String): Boolean {
      // Tests case-insensitively for prefix at index 0.
      return StringsKt__StringsJVMKt.startsWith(string, prefix, true)
    }

    /**
     * @see kotlin.text.StringsKt__StringsJVMKt.startsWith
     */
    @JvmStatic
    fun S(startIndex: Int, string: String, prefix: String): Boolean {
      // Mask 4 makes the test case-sensitive at startIndex.
      return StringsKt__StringsJVMKt.`startsWith$default`(string, prefix, startIndex, false, 4, null)
    }

    /**
     * @see kotlin.text.StringsKt__StringsKt.startsWith
     */
    @JvmStatic
    fun T(string: String, ch: Char): Boolean {
      // Mask 2 makes the test case-sensitive, and an empty string gives false.
      return StringsKt__StringsKt.`startsWith$default`(string, ch, false, 2, null)
    }

    /**
     * @see kotlin.text.StringsKt__StringsJVMKt.startsWith
     */
    @JvmStatic
    fun U(string: String, prefix: String): Boolean {
      // Mask 2 makes the test case-sensitive at index 0.
      return StringsKt__StringsJVMKt.`startsWith$default`(string, prefix, false, 2, null)
    }

    /**
     * @see kotlin.text.StringsKt__StringsKt.substringAfter
     */
    @JvmStatic
    fun V(string: String): String {
      // Returns the text after the first '$', or the whole string if there is none, so "A$B$C"
      // gives "B$C".
      return StringsKt__StringsKt.`substringAfter$default`(string, '$', null, 2, null)
    }

    /**
     * @see kotlin.text.StringsKt__StringsKt.substringAfter
     */
    @JvmStatic
    fun W(string: String, delimiter: String): String {
      // Returns the whole string when delimiter is absent.
      return StringsKt__StringsKt.`substringAfter$default`(string, delimiter, null, 2, null)
    }

    /**
     * @see kotlin.text.StringsKt__StringsKt.substringAfterLast
     */
    @JvmStatic
    fun X(string: String): String {
      // Returns the text after the last '.', or "" if there is none, so "a.b.c" gives "c".
      return StringsKt__StringsKt.substringAfterLast(string, '.', "")
    }

    /**
     * @see kotlin.text.StringsKt__StringsKt.substringAfterLast
     */
    @JvmStatic
    fun Y(string: String): String {
      // Works like X, but the whole string comes back when there is no '.'.
      return StringsKt__StringsKt.`substringAfterLast$default`(string, ".", null, 2, null)
    }

    /**
     * @see kotlin.text.StringsKt__StringsKt.substringAfterLast
     */
    @JvmStatic
    fun Z(string: String, delimiter: Char): String {
      // Returns the whole string when delimiter is absent.
      return StringsKt__StringsKt.`substringAfterLast$default`(string, delimiter, null, 2, null)
    }

    /**
     * @see kotlin.text.StringsKt__StringsKt.substringBefore
     */
    @JvmStatic
    fun a0(string: String, delimiter: Char): String {
      // Returns the text before the first delimiter, or the whole string if it is absent.
      return StringsKt__StringsKt.`substringBefore$default`(string, delimiter, null, 2, null)
    }

    /**
     * @see kotlin.text.StringsKt__StringsKt.substringBefore
     */
    @JvmStatic
    fun b0(string: String, delimiter: String): String {
      // Returns the whole string when delimiter is absent.
      return StringsKt__StringsKt.`substringBefore$default`(string, delimiter, null, 2, null)
    }

    /**
     * @see kotlin.text.StringsKt__StringsKt.substringBeforeLast
     */
    @JvmStatic
    fun c0(string: String): String {
      // Returns the text before the last '/', or "" if there is none, so "a/b/c" gives "a/b".
      return StringsKt__StringsKt.substringBeforeLast(string, '/', "")
    }

    /**
     * @see kotlin.text.StringsKt__StringsKt.substringBeforeLast
     */
    @JvmStatic
    fun d0(string: String): String {
      // Returns "" when there is no '.'.
      return StringsKt__StringsKt.substringBeforeLast(string, ".", "")
    }

    /**
     * @see kotlin.text.StringsKt__StringsKt.substringBeforeLast
     */
    @JvmStatic
    fun e0(string: String): String {
      // Unlike d0, returns the whole string when there is no '.'.
      return StringsKt__StringsKt.`substringBeforeLast$default`(string, ".", null, 2, null)
    }

    /**
     * @see kotlin.text.StringsKt__IndentKt.trimMargin
     */
    @JvmStatic
    fun f0(string: String): String {
      // Mask 1 defaults marginPrefix to "|". Each line loses its leading whitespace plus the
      // prefix, and blank first and last lines are dropped.
      return StringsKt__IndentKt.`trimMargin$default`(string, null, 1, null)
    }

    /**
     * @see kotlin.text.StringsKt__StringBuilderKt.append
     */
    @JvmStatic
    fun m(builder: StringBuilder, vararg values: String?) {
      // Appends each value in order, and a null value is appended as "null".
      StringsKt__StringBuilderKt.append(builder, *values)
    }

    /**
     * @see kotlin.text.StringsKt__StringsJVMKt.concatToString
     */
    @SinceKotlin("1.4")
    @JvmStatic
    fun n(chars: CharArray, startIndex: Int): String {
      // The end index is fixed at 8, so chars needs at least 8 entries and startIndex at most 8,
      // or the call throws.
      return StringsKt__StringsJVMKt.concatToString(chars, startIndex, 8)
    }

    /**
     * @see kotlin.text.StringsKt__StringsKt.contains
     */
    @JvmStatic
    fun o(string: String): Boolean {
      // Searches case-insensitively for "unique".
      return StringsKt__StringsKt.contains(string, "unique", true)
    }

    /**
     * @see kotlin.text.StringsKt__StringsKt.contains
     */
    @JvmStatic
    fun p(sequence: CharSequence, ch: Char): Boolean {
      // Mask 2 makes the search case-sensitive.
      return StringsKt__StringsKt.`contains$default`(sequence, ch, false, 2, null)
    }

    /**
     * @see kotlin.text.StringsKt__StringsKt.contains
     */
    @JvmStatic
    fun q(sequence: CharSequence, other: String): Boolean {
      // Mask 2 makes the search case-sensitive.
      return StringsKt__StringsKt.`contains$default`(sequence, other, false, 2, null)
    }

    /**
     * @see kotlin.text.StringsKt___StringsKt.drop
     */
    @JvmStatic
    fun r(string: String): String {
      // Drops the first char, and "" stays "".
      return StringsKt___StringsKt.drop(string, 1)
    }

    /**
     * @see kotlin.text.StringsKt__StringsJVMKt.endsWith
     */
    @JvmStatic
    fun s(string: String): Boolean {
      // The test is case-insensitive, so "A.CLASS" also matches.
      return StringsKt__StringsJVMKt.endsWith(string, ".class", true)
    }

    /**
     * @see kotlin.text.StringsKt__StringsKt.endsWith
     */
    @JvmStatic
    fun t(string: String, ch: Char): Boolean {
      // Mask 2 makes the test case-sensitive, and an empty string gives false.
      return StringsKt__StringsKt.`endsWith$default`(string, ch, false, 2, null)
    }

    /**
     * @see kotlin.text.StringsKt__StringsJVMKt.endsWith
     */
    @JvmStatic
    fun u(string: String, suffix: String): Boolean {
      // Mask 2 makes the test case-sensitive.
      return StringsKt__StringsJVMKt.`endsWith$default`(string, suffix, false, 2, null)
    }

    /**
     * @see kotlin.text.StringsKt__StringsJVMKt.equals
     */
    @JvmStatic
    fun v(string: String, other: String): Boolean {
      // Compares for equality, ignoring case.
      return StringsKt__StringsJVMKt.equals(string, other, true)
    }

    /**
     * @see kotlin.text.StringsKt___StringsKt.first
     */
    @JvmStatic
    fun w(string: String): Char {
      // Throws NoSuchElementException on an empty string.
      return StringsKt___StringsKt.first(string)
    }

    /**
     * @see kotlin.text.StringsKt__StringsKt.getIndices
     */
    @JvmStatic
    fun x(string: String): IntRange {
      // Returns 0..length-1, which is empty for "".
      return StringsKt__StringsKt.getIndices(string)
    }

    /**
     * @see kotlin.text.StringsKt__StringsKt.getLastIndex
     */
    @JvmStatic
    fun y(builder: StringBuilder): Int {
      // Returns length - 1, so -1 for an empty builder.
      return StringsKt__StringsKt.getLastIndex(builder)
    }

    /**
     * @see kotlin.text.StringsKt__StringsKt.indexOf
     */
    @JvmStatic
    fun z(sequence: CharSequence, ch: Char, startIndex: Int, defaultsMask: Int): Int {
      // Mask value 2 starts the search from 0 instead of startIndex. ignoreCase is passed as
      // false, and the result is -1 when ch is not found.
      return StringsKt__StringsKt.`indexOf$default`(sequence, ch, startIndex, false, defaultsMask, null)
    }
  }
}
