/*
 * Lets RxJava operators call a Kotlin lambda by forwarding apply to it.
 */
package rx.single

import io.reactivex.functions.Function

internal class FunctionAdapterDelta(
  private val function: (Any) -> Any
) : Function<Any, Any> {
  override fun apply(value: Any): Any = function(value)
}
