/*
 * Adapts a Kotlin boolean lambda to RxJava's Predicate by forwarding each test call.
 */
package rx.single

import io.reactivex.functions.Predicate

class PredicateAdapter<T : Any>(private val function: (T) -> Boolean) : Predicate<T> {
    override fun test(t: T): Boolean {
        return function.invoke(t)
    }
}
