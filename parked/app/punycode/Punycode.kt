package app.punycode

import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

object Punycode {
  @JvmField
  val ACE_PREFIX: ByteString = "xn--".encodeUtf8()

  private const val BASE = 36
  private const val T_MIN = 1
  private const val T_MAX = 26
  private const val SKEW = 38
  private const val DAMP = 700

  /**
   * Bias adaptation: tweaks the variable-length weights of generalized
   * variable-length integers to adapt them to the observed frequency of
   * insertions.
   */
  @JvmStatic
  fun adaptBias(
    delta: Int,
    numPoints: Int,
    firstTime: Boolean,
  ): Int {
    var mDelta = delta
    mDelta =
      if (firstTime) {
        mDelta / DAMP
      } else {
        mDelta / 2
      }
    // numPoints must be non-zero; zero throws ArithmeticException.
    mDelta += mDelta / numPoints

    var k = 0
    // The threshold is (35 * 26) / 2 = 455. Each pass divides by 35 and adds 36 to k.
    while (mDelta > ((BASE - T_MIN) * T_MAX) / 2) {
      mDelta /= BASE - T_MIN
      k += BASE
    }
    // Example: first call with delta 1400 and numPoints 1 gives 2, then 4, skips the loop, and
    // returns 36*4/42 = 3.
    return k + ((BASE - T_MIN + 1) * mDelta) / (mDelta + SKEW)
  }

  /** Converts a base-36 digit to its basic code point ('a'..'z', then '0'..'9'). */
  @JvmStatic
  fun encodeDigit(digit: Int): Int =
    when {
      digit < 26 -> digit + 97
      // 26 + 22 = 48, so digits 26..35 map to '0'..'9'.
      digit < 36 -> digit + 22
      else -> error("unexpected digit: $digit")
    }
}
