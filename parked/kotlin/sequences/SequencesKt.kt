/*
 * Forwards sequence building, joining and concatenation to the SequencesKt part classes. The
 * sequences that q and s return are lazy.
 */
package kotlin.sequences

import kotlin.text.b

class SequencesKt private constructor() : SequencesKt___SequencesKt() {
  companion object {
    /**
     * @see kotlin.sequences.SequencesKt__SequencesKt.generateSequence
     */
    @JvmStatic
    fun q(seed: b?, nextFunction: Function1<b, b?>): Sequence<b> {
      // A null seed gives an empty sequence; otherwise the sequence ends at the first null that
      // nextFunction returns.
      return SequencesKt__SequencesKt.generateSequence(seed, nextFunction)
    }

    /**
     * @see kotlin.sequences.SequencesKt___SequencesKt.joinToString
     * Bits set in [defaultsMask] make the matching parameters take their defaults.
     */
    @JvmStatic
    fun r(
      sequence: Sequence<*>,
      separator: String?,
      transform: Function1<Any?, CharSequence>?,
      defaultsMask: Int,
    ): String {
      // Prefix and postfix are null here and are valid only when mask values 2 and 4 replace them
      // with defaults.
      return SequencesKt___SequencesKt.`joinToString$default`(sequence, separator, null, null, 0, null, transform, defaultsMask, null)
    }

    /**
     * @see kotlin.sequences.SequencesKt___SequencesKt.plus
     */
    @JvmStatic
    fun <T> s(sequence: Sequence<T>, elements: List<T>): Sequence<T> {
      // Lazy: elements are yielded after sequence is exhausted.
      return SequencesKt___SequencesKt.plus(sequence, elements)
    }
  }
}
