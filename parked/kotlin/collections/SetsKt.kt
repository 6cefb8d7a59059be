/*
 * Forwards set subtraction and union to SetsKt___SetsKt without modifying the passed sets.
 */
package kotlin.collections

import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType

class SetsKt private constructor() : SetsKt___SetsKt() {
  companion object {
    /**
     * @see kotlin.collections.SetsKt___SetsKt.minus
     */
    @JvmStatic
    fun <T> a(set: Set<T>, elements: Set<T>): Set<T> {
      // Keeps set's elements that are not in elements, in set's order.
      return SetsKt___SetsKt.minus(set, elements)
    }

    /**
     * @see kotlin.collections.SetsKt___SetsKt.minus
     */
    @JvmStatic
    fun b(
      set: Set<AnnotationQualifierApplicabilityType>,
      element: AnnotationQualifierApplicabilityType,
    ): Set<AnnotationQualifierApplicabilityType> {
      // Removes element if it is present.
      return SetsKt___SetsKt.minus(set, element)
    }

    /**
     * @see kotlin.collections.SetsKt___SetsKt.plus
     */
    @JvmStatic
    fun <T> c(set: Set<T>, elements: Collection<T>): Set<T> {
      // Appends the elements not already in set after set's own.
      return SetsKt___SetsKt.plus(set, elements)
    }
  }
}
