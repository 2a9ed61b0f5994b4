/*
 * Adapts a function to RxJava's Predicate, casting its result to Boolean.
 */
package rx.single

import io.reactivex.functions.Predicate

class PredicateF(
    val function: Function1<Any, Any>,
) : Predicate<Any> {
    override fun test(t: Any): Boolean {
        return function.invoke(t) as Boolean
    }
}
