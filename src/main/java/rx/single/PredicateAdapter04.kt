/*
 * Adapts a lambda to an RxJava Predicate; a null or non-Boolean result makes the cast throw.
 */
package rx.single

import io.reactivex.functions.Predicate

class PredicateAdapter04 (
	val function: (Any?) -> Any?
) : Predicate<Any?> {
	override fun test(o: Any?): Boolean = function(o) as Boolean
}
