/*
 * Exposes a Kotlin boolean lambda as an RxJava Predicate, forwarding each test call.
 */
package rx.single

import io.reactivex.functions.Predicate

class FlowablePredicate4<T : Any?>(private val function: (T) -> Boolean) : Predicate<T> {

    override fun test(t: T): Boolean {
        return function(t)
    }
}
