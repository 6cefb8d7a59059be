/*
 * Forwards collection operations to the CollectionsKt part classes, one call per static method,
 * with some arguments fixed, some parameter orders swapped and some results dropped. Mask values
 * count parameters after the receiver, starting at 1 for the first. g returns a view backed by its
 * list rather than a copy.
 */
package kotlin.collections

import kotlin.DeprecatedSinceKotlin
import kotlin.ReplaceWith
import kotlin.SinceKotlin
import kotlin.sequences.Sequence

import okio.ByteString

/**
 * Access is static only, because the constructor is private and the methods live in the companion.
 */
class CollectionsKt private constructor() : CollectionsKt___CollectionsKt() {
  companion object {
    /**
     * @see kotlin.collections.CollectionsKt___CollectionsKt.toHashSet
     */
    @JvmStatic
    fun <T> A(list: ArrayList<T>): HashSet<T> {
      // Builds a new HashSet, so duplicates collapse and order is lost.
      return CollectionsKt___CollectionsKt.toHashSet(list)
    }

    /**
     * @see kotlin.collections.CollectionsKt___CollectionsKt.toIntArray
     */
    @JvmStatic
    fun B(list: List<Int>): IntArray {
      // Unboxes into a new IntArray of equal size.
      return CollectionsKt___CollectionsKt.toIntArray(list)
    }

    /**
     * @see kotlin.collections.CollectionsKt___CollectionsKt.toMutableSet
     */
    @JvmStatic
    fun <T> C(set: Set<T>): MutableSet<T> {
      // Copies into a new LinkedHashSet that keeps iteration order, so later changes to one set do
      // not reach the other.
      return CollectionsKt___CollectionsKt.toMutableSet(set)
    }

    /**
     * @see kotlin.collections.CollectionsKt___CollectionsKt.union
     */
    @JvmStatic
    fun <T> D(set: Set<T>, other: Set<T>): Set<T> {
      // Yields set's elements first, then the new ones from other, so {1, 2} and {2, 3} give {1,
      // 2, 3}.
      return CollectionsKt___CollectionsKt.union(set, other)
    }

    /**
     * @see kotlin.collections.CollectionsKt___CollectionsKt.withIndex
     */
    @JvmStatic
    fun <T> E(list: List<T>): Iterable<IndexedValue<T>> {
      // Lazy: indexes are assigned as iteration reaches each element.
      return CollectionsKt___CollectionsKt.withIndex(list)
    }

    /**
     * @see kotlin.collections.CollectionsKt___CollectionsKt.zip
     */
    @JvmStatic
    fun <T, R> F(iterable: Iterable<T>, other: Collection<R>): List<Pair<T, R>> {
      // The result has the shorter input's size.
      return CollectionsKt___CollectionsKt.zip(iterable, other)
    }

    /**
     * @see kotlin.collections.CollectionsKt__MutableCollectionsKt.addAll
     */
    @JvmStatic
    fun <T> c(elements: Iterable<T>, collection: MutableCollection<in T>) {
      // Elements come first here, the reverse of addAll's order.
      CollectionsKt__MutableCollectionsKt.addAll(collection, elements)
    }

    /**
     * @see kotlin.collections.CollectionsKt__MutableCollectionsKt.addAll
     */
    @JvmStatic
    fun <T> d(collection: MutableCollection<in T>, elements: Sequence<T>) {
      // Drains the sequence, so an endless one never returns.
      CollectionsKt__MutableCollectionsKt.addAll(collection, elements)
    }

    /**
     * @see kotlin.collections.CollectionsKt__MutableCollectionsKt.addAll
     */
    @JvmStatic
    fun <T> e(collection: MutableCollection<in T>, elements: Array<out T>) {
      // Adds the array elements in order.
      CollectionsKt__MutableCollectionsKt.addAll(collection, elements)
    }

    /**
     * @see kotlin.collections.CollectionsKt___CollectionsKt.all
     */
    @JvmStatic
    fun <T> f(collection: Collection<T>, predicate: Function1<T, Boolean>): Boolean {
      // Returns true for an empty collection.
      return CollectionsKt___CollectionsKt.all(collection, predicate)
    }

    /**
     * @see kotlin.collections.CollectionsKt__ReversedViewsKt.asReversedMutable
     */
    @JvmStatic
    fun <T> g(list: ArrayList<T>): MutableList<T> {
      // Writes through the view change list, and view index 0 is list's last element.
      return CollectionsKt__ReversedViewsKt.asReversedMutable(list)
    }

    /**
     * @see kotlin.collections.CollectionsKt__CollectionsKt.binarySearch
     */
    @JvmStatic
    fun h(list: List<ByteString?>, element: ByteString?): Int {
      // Mask 6 searches the whole list, which must be sorted ascending with nulls first. A miss
      // returns -(insertion point) - 1.
      return CollectionsKt__CollectionsKt.`binarySearch$default`(list, element, 0, 0, 6, null)
    }

    /**
     * @see kotlin.collections.CollectionsKt__IterablesKt.collectionSizeOrDefault
     */
    @JvmStatic
    fun i(iterable: Iterable<*>): Int {
      // Returns size for a Collection, else 10.
      return CollectionsKt__IterablesKt.collectionSizeOrDefault(iterable, 10)
    }

    /**
     * @see kotlin.collections.CollectionsKt___CollectionsKt.drop
     */
    @JvmStatic
    fun <T> j(n: Int, list: List<T>): List<T> {
      // n comes first. A negative n throws, and an n past the size gives an empty list.
      return CollectionsKt___CollectionsKt.drop(list, n)
    }

    /**
     * @see kotlin.collections.CollectionsKt___CollectionsKt.dropLast
     */
    @JvmStatic
    fun <T> k(list: List<T>): List<T> {
      // Drops the last element, and an empty list stays empty.
      return CollectionsKt___CollectionsKt.dropLast(list, 1)
    }

    /**
     * @see kotlin.collections.CollectionsKt___CollectionsKt.elementAt
     */
    @JvmStatic
    fun <T> l(collection: Collection<T>, index: Int): T {
      // An index outside 0 until size throws IndexOutOfBoundsException.
      return CollectionsKt___CollectionsKt.elementAt(collection, index)
    }

    /**
     * @see kotlin.collections.CollectionsKt___CollectionsJvmKt.filterIsInstance
     */
    @JvmStatic
    fun <R> m(list: List<*>, klass: Class<R>): List<R> {
      // Keeps elements that pass klass.isInstance, so nulls are dropped.
      return CollectionsKt___CollectionsJvmKt.filterIsInstance(list, klass)
    }

    /**
     * @see kotlin.collections.CollectionsKt___CollectionsKt.first
     */
    @JvmStatic
    fun <T> n(collection: Collection<T>): T {
      // An empty collection throws NoSuchElementException.
      return CollectionsKt___CollectionsKt.first(collection)
    }

    /**
     * @see kotlin.collections.CollectionsKt__IterablesKt.flatten
     */
    @JvmStatic
    fun <T> o(list: ArrayList<out Iterable<T>>): List<T> {
      // Concatenates the inner iterables in order into one list.
      return CollectionsKt__IterablesKt.flatten(list)
    }

    /**
     * @see kotlin.collections.CollectionsKt___CollectionsKt.intersect
     */
    @JvmStatic
    fun <T> p(set: Set<T>, other: Set<T>): Set<T> {
      // Keeps the elements of set that are also in other, in set's order.
      return CollectionsKt___CollectionsKt.intersect(set, other)
    }

    /**
     * @see kotlin.collections.CollectionsKt___CollectionsKt.joinTo
     * Bits set in [defaultsMask] make the matching parameters take their defaults.
     */
    @JvmStatic
    fun q(
      iterable: Iterable<*>,
      buffer: StringBuilder,
      separator: String?,
      prefix: String?,
      postfix: String?,
      transform: Function1<Any?, CharSequence>?,
      defaultsMask: Int,
    ): Appendable {
      // Returns buffer. Limit 0 and truncated null apply only when mask values 16 and 32 are
      // clear.
      return CollectionsKt___CollectionsKt.`joinTo$default`(iterable, buffer, separator, prefix, postfix, 0, null, transform, defaultsMask, null)
    }

    /**
     * @see kotlin.collections.CollectionsKt___CollectionsKt.joinToString
     * Bits set in [defaultsMask] make the matching parameters take their defaults.
     */
    @JvmStatic
    fun r(
      iterable: Iterable<*>,
      separator: String?,
      prefix: String?,
      postfix: String?,
      transform: Function1<Any?, CharSequence>?,
      defaultsMask: Int,
    ): String {
      // Works like q but builds a new string, and here limit and truncated are mask values 8 and
      // 16.
      return CollectionsKt___CollectionsKt.`joinToString$default`(iterable, separator, prefix, postfix, 0, null, transform, defaultsMask, null)
    }

    /**
     * @see kotlin.collections.CollectionsKt___CollectionsKt.map
     */
    @JvmStatic
    fun <T, R> s(collection: Collection<T>, transform: Function1<T, R>): List<R> {
      // Calls transform once per element, in order.
      return CollectionsKt___CollectionsKt.map(collection, transform)
    }

    /**
     * @see kotlin.collections.CollectionsKt___CollectionsJvmKt.max
     */
    @kotlin.Deprecated(message = "Use maxOrNull instead.", replaceWith = ReplaceWith("this.maxOrNull()"))
    @DeprecatedSinceKotlin(warningSince = "1.4", errorSince = "1.5", hiddenSince = "1.6")
    @JvmStatic
    fun <T : Comparable<T>> t(collection: Collection<T>): T? {
      // Returns null for an empty collection.
      return CollectionsKt___CollectionsJvmKt.max(collection)
    }

    /**
     * @see kotlin.collections.CollectionsKt___CollectionsKt.minOrNull
     */
    @SinceKotlin("1.4")
    @JvmStatic
    fun <T : Comparable<T>> u(list: ArrayList<T>): T? {
      // Returns null for an empty list.
      return CollectionsKt___CollectionsKt.minOrNull(list)
    }

    /**
     * @see kotlin.collections.CollectionsKt___CollectionsKt.minus
     */
    @JvmStatic
    fun v(iterable: Iterable<Any?>): List<Any?> {
      // Removes only the first element equal to "value".
      return CollectionsKt___CollectionsKt.minus(iterable, "value")
    }

    /**
     * @see kotlin.collections.CollectionsKt__MutableCollectionsKt.removeLastOrNull
     */
    @SinceKotlin("1.4")
    @JvmStatic
    fun <T> w(list: ArrayList<T>) {
      // The result is dropped, and an empty list is left alone without throwing.
      CollectionsKt__MutableCollectionsKt.removeLastOrNull(list)
    }

    /**
     * @see kotlin.collections.CollectionsKt__MutableCollectionsKt.retainAll
     */
    @JvmStatic
    fun <T> x(set: MutableSet<T>, predicate: Function1<T, Boolean>) {
      // Removes in place each element for which predicate is false.
      CollectionsKt__MutableCollectionsKt.retainAll(set, predicate)
    }

    /**
     * @see kotlin.collections.CollectionsKt__CollectionsJVMKt.shuffled
     */
    @SinceKotlin("1.2")
    @JvmStatic
    fun <T> y(list: ArrayList<T>): List<T> {
      // Returns a new shuffled list, and list keeps its order.
      return CollectionsKt__CollectionsJVMKt.shuffled(list)
    }

    /**
     * @see kotlin.collections.CollectionsKt___CollectionsKt.toBooleanArray
     */
    @JvmStatic
    fun z(list: ArrayList<Boolean>): BooleanArray {
      // Unboxes into a new BooleanArray of equal size.
      return CollectionsKt___CollectionsKt.toBooleanArray(list)
    }
  }
}
