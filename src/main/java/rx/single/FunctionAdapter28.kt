package rx.single

import io.reactivex.functions.Function as o_2

/**
 * Forwards each call unchanged, so null input reaches the function as is.
 */
class FunctionAdapter28 (
	val function: (Any?) -> Any?
) : o_2<Any?, Any?> {
	override fun apply(o: Any?): Any? = function(o)
}
