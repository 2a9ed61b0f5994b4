package rx.single

import io.reactivex.functions.Predicate as q_2

/**
 * A null or non-Boolean result throws ClassCastException instead of returning false.
 */
class PredicateAdapter03 (
	val function: (Any?) -> Any?
) : q_2<Any?> {
	override fun test(o: Any?): Boolean = function(o) as Boolean
}
