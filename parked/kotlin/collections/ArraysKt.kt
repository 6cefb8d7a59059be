/*
 * Forwards array operations to the ArraysKt___ArraysKt and ArraysKt___ArraysJvmKt functions, one
 * call per method, with some arguments fixed or reordered. Where a mask is passed, its values skip
 * the array itself: 1 marks the first parameter after it, 2 the second, 4 the third, and each
 * marked argument is replaced by its default.
 */
package kotlin.collections

import generator.Generator
import kotlinx.coroutines.internal.y_2
import kotlin.reflect.jvm.internal.`JvmFunctionSignature$FakeJavaAnnotationConstructor$special$$inlined$sortedBy$1`

class ArraysKt private constructor() : ArraysKt___ArraysKt() {
  companion object {
    /**
     * @see kotlin.collections.ArraysKt___ArraysKt.joinToString
     * Bits set in [defaultsMask] make the matching parameters take their defaults.
     */
    @JvmStatic
    fun A(
      array: Array<out Any?>,
      separator: String?,
      prefix: String?,
      postfix: String?,
      transform: Function1<Any?, CharSequence>?,
      defaultsMask: Int,
    ): String = ArraysKt___ArraysKt.`joinToString$default`(array, separator, prefix, postfix, 0, null, transform, defaultsMask, null)

    /**
     * @see kotlin.collections.ArraysKt___ArraysJvmKt.sort
     */
    @JvmStatic
    fun B(array: FloatArray, toIndex: Int) {
      // Sorts only indices 0 until toIndex in ascending order; later elements keep their places,
      // and a toIndex past the array size throws.
      ArraysKt___ArraysJvmKt.sort(array, 0, toIndex)
    }

    /**
     * @see kotlin.collections.ArraysKt___ArraysJvmKt.sort
     */
    @JvmStatic
    fun C(array: IntArray, toIndex: Int) {
      // Only the range 0 until toIndex is sorted, as in B.
      ArraysKt___ArraysJvmKt.sort(array, 0, toIndex)
    }

    /**
     * @see kotlin.collections.ArraysKt___ArraysJvmKt.sort
     */
    @JvmStatic
    fun D(array: LongArray, toIndex: Int) {
      // Only the range 0 until toIndex is sorted, as in B.
      ArraysKt___ArraysJvmKt.sort(array, 0, toIndex)
    }

    /**
     * @see kotlin.collections.ArraysKt___ArraysKt.sortDescending
     */
    @SinceKotlin("1.4")
    @JvmStatic
    fun E(array: FloatArray, toIndex: Int) {
      // Sorts indices 0 until toIndex largest first, so [1, 5, 3, 9] with toIndex 3 becomes [5, 3,
      // 1, 9].
      ArraysKt___ArraysKt.sortDescending(array, 0, toIndex)
    }

    /**
     * @see kotlin.collections.ArraysKt___ArraysKt.sortDescending
     */
    @SinceKotlin("1.4")
    @JvmStatic
    fun F(array: IntArray, toIndex: Int) {
      // Uses the same descending range rule as E.
      ArraysKt___ArraysKt.sortDescending(array, 0, toIndex)
    }

    /**
     * @see kotlin.collections.ArraysKt___ArraysKt.sortDescending
     */
    @SinceKotlin("1.4")
    @JvmStatic
    fun G(array: LongArray, toIndex: Int) {
      // Sorts descending over 0 until toIndex, as in E.
      ArraysKt___ArraysKt.sortDescending(array, 0, toIndex)
    }

    /**
     * @see kotlin.collections.ArraysKt___ArraysKt.sortedWith
     */
    @JvmStatic
    fun H(
      array: Array<out Any?>,
      comparator: `JvmFunctionSignature$FakeJavaAnnotationConstructor$special$$inlined$sortedBy$1`,
    ): List<Any?> =
      ArraysKt___ArraysKt.sortedWith(array, comparator)

    /**
     * @see kotlin.collections.ArraysKt___ArraysJvmKt.copyInto
     */
    @SinceKotlin("1.3")
    @JvmStatic
    fun j(destinationOffset: Int, startIndex: Int, source: IntArray, destination: IntArray, endIndex: Int) {
      // The offsets come first here, unlike in copyInto. Copies source[startIndex until endIndex]
      // into destination from destinationOffset, so startIndex 2, endIndex 5 and offset 0 fill
      // destination[0..2]. The returned destination is discarded.
      ArraysKt___ArraysJvmKt.copyInto(source, destination, destinationOffset, startIndex, endIndex)
    }

    /**
     * @see kotlin.collections.ArraysKt___ArraysJvmKt.copyInto
     */
    @SinceKotlin("1.3")
    @JvmStatic
    fun k(source: FloatArray, destination: FloatArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
      // Bad ranges make copyInto throw an IndexOutOfBoundsException.
      ArraysKt___ArraysJvmKt.copyInto(source, destination, destinationOffset, startIndex, endIndex)
    }

    /**
     * @see kotlin.collections.ArraysKt___ArraysJvmKt.copyInto
     */
    @SinceKotlin("1.3")
    @JvmStatic
    fun l(source: LongArray, destination: LongArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
      // Does the same copy as k, for longs.
      ArraysKt___ArraysJvmKt.copyInto(source, destination, destinationOffset, startIndex, endIndex)
    }

    /**
     * @see kotlin.collections.ArraysKt___ArraysJvmKt.copyInto
     */
    @SinceKotlin("1.3")
    @JvmStatic
    fun m(source: Array<out Any?>, destination: Array<Any?>, destinationOffset: Int, startIndex: Int, endIndex: Int) {
      // Copies element references, so both arrays then share the same objects.
      ArraysKt___ArraysJvmKt.copyInto(source, destination, destinationOffset, startIndex, endIndex)
    }

    /**
     * @see kotlin.collections.ArraysKt___ArraysJvmKt.copyInto
     */
    @SinceKotlin("1.3")
    @JvmStatic
    fun n(source: ShortArray, destination: ShortArray, destinationOffset: Int, startIndex: Int, endIndex: Int) {
      // Does the same copy as k, for shorts.
      ArraysKt___ArraysJvmKt.copyInto(source, destination, destinationOffset, startIndex, endIndex)
    }

    /**
     * @see kotlin.collections.ArraysKt___ArraysJvmKt.copyInto
     */
    @JvmStatic
    fun o(destinationOffset: Int, endIndex: Int, source: IntArray, destination: IntArray, defaultsMask: Int) {
      // With mask value 4, startIndex takes its default, which is also 0. With value 8, endIndex
      // becomes source.size and the endIndex argument is ignored.
      ArraysKt___ArraysJvmKt.`copyInto$default`(source, destination, destinationOffset, 0, endIndex, defaultsMask, null)
    }

    /**
     * @see kotlin.collections.ArraysKt___ArraysJvmKt.copyInto
     */
    @JvmStatic
    fun p(source: ByteArray, destination: ByteArray, startIndex: Int, endIndex: Int) {
      // Mask 2 defaults destinationOffset to 0, so the slice always lands at the start of
      // destination.
      ArraysKt___ArraysJvmKt.`copyInto$default`(source, destination, 0, startIndex, endIndex, 2, null)
    }

    /**
     * @see kotlin.collections.ArraysKt___ArraysJvmKt.copyInto
     */
    @JvmStatic
    fun q(source: FloatArray, destination: FloatArray, destinationOffset: Int) {
      // Mask 12 (4 + 8) defaults startIndex to 0 and endIndex to source.size, so the whole source
      // is copied and the two zeros passed are ignored.
      ArraysKt___ArraysJvmKt.`copyInto$default`(source, destination, destinationOffset, 0, 0, 12, null)
    }

    /**
     * @see kotlin.collections.ArraysKt___ArraysJvmKt.copyInto
     */
    @JvmStatic
    fun r(source: LongArray, destination: LongArray, destinationOffset: Int) {
      // Copies the whole source at destinationOffset, as in q.
      ArraysKt___ArraysJvmKt.`copyInto$default`(source, destination, destinationOffset, 0, 0, 12, null)
    }

    /**
     * @see kotlin.collections.ArraysKt___ArraysJvmKt.copyInto
     */
    @JvmStatic
    fun s(source: Array<out Any?>, destination: Array<Any?>, destinationOffset: Int, endIndex: Int, defaultsMask: Int) {
      // Mask handling matches o.
      ArraysKt___ArraysJvmKt.`copyInto$default`(source, destination, destinationOffset, 0, endIndex, defaultsMask, null)
    }

    /**
     * @see kotlin.collections.ArraysKt___ArraysJvmKt.fill
     */
    @JvmStatic
    fun t(array: Array<Any?>, element: Generator.Producer<*>, fromIndex: Int, toIndex: Int) {
      // Stores the same element reference in slots fromIndex until toIndex and leaves the other
      // slots untouched.
      ArraysKt___ArraysJvmKt.fill(array, element, fromIndex, toIndex)
    }

    /**
     * @see kotlin.collections.ArraysKt___ArraysJvmKt.fill
     */
    @JvmStatic
    fun u(array: IntArray, element: Int) {
      // Mask 6 defaults fromIndex and toIndex, so every slot gets element and the two zeros are
      // ignored.
      ArraysKt___ArraysJvmKt.`fill$default`(array, element, 0, 0, 6, null)
    }

    /**
     * Fills the whole array with 0x8080808080808080.
     * @see kotlin.collections.ArraysKt___ArraysJvmKt.fill
     */
    @JvmStatic
    fun v(array: LongArray) {
      // Mask 6 covers the whole array, and an empty array stays as it is.
      ArraysKt___ArraysJvmKt.`fill$default`(array, -9187201950435737472L, 0, 0, 6, null)
    }

    /**
     * @see kotlin.collections.ArraysKt___ArraysJvmKt.fill
     */
    @JvmStatic
    fun w(array: Array<Any?>, element: y_2) {
      // Afterwards every slot holds the same element reference.
      ArraysKt___ArraysJvmKt.`fill$default`(array, element, 0, 0, 6, null)
    }

    /**
     * @see kotlin.collections.ArraysKt___ArraysJvmKt.fill
     */
    @JvmStatic
    fun x(array: BooleanArray) {
      // With mask 6, every flag in the array becomes false.
      ArraysKt___ArraysJvmKt.`fill$default`(array, false, 0, 0, 6, null)
    }

    /**
     * @see kotlin.collections.ArraysKt___ArraysKt.joinTo
     */
    @JvmStatic
    fun y(array: Array<out Any?>, buffer: StringBuilder, transform: Function1<Any?, CharSequence>?) {
      // Mask 50 (2 + 16 + 32) defaults separator to ", ", limit to -1 and truncated to "...",
      // while keeping prefix "<" and postfix ">". For example, elements a and b append "<a, b>" to
      // buffer.
      ArraysKt___ArraysKt.`joinTo$default`(array, buffer, null, "<", ">", 0, null, transform, 50, null)
    }

    /**
     * @see kotlin.collections.ArraysKt___ArraysKt.joinToString
     */
    @JvmStatic
    fun z(separator: String?, array: ByteArray, limit: Int, defaultsMask: Int): String =
      ArraysKt___ArraysKt.`joinToString$default`(array, separator, "[", "]", limit, null, null, defaultsMask, null)
  }
}
