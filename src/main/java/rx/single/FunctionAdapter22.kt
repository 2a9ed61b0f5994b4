package rx.single

import ll.o_2

/**
 * Forwards each call unchanged, so null input reaches the function as is.
 */
class FunctionAdapter22 (
	val function: (Any?) -> Any?
) : o_2<Any?, Any?> {
	override fun apply(o: Any?): Any? = function(o)
}
