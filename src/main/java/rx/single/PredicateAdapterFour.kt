/*
 * Presents a nullable-input Kotlin boolean function as an RxJava Predicate through direct
 * delegation.
 */
package rx.single

import io.reactivex.functions.Predicate

internal class PredicateAdapterFour(private val function: Function1<Any?, Boolean>) : Predicate<Any> {
    override fun test(t: Any): Boolean {
        return function.invoke(t)
    }
}
