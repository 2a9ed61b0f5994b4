/*
 * Lets RxJava operators call a Kotlin Boolean lambda by forwarding test.
 */
package rx.single

import io.reactivex.functions.Predicate

internal class PredicateAdapterTheta(
  private val function: (Any) -> Boolean
) : Predicate<Any> {
  override fun test(value: Any): Boolean = function(value)
}
