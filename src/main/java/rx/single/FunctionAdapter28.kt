/*
 * Exposes a Kotlin lambda as an RxJava Function by forwarding apply to it.
 */
package rx.single

import io.reactivex.functions.Function

class FunctionAdapter28 (
	val function: (Any?) -> Any?
) : Function<Any?, Any?> {
	override fun apply(o: Any?): Any? = function(o)
}
