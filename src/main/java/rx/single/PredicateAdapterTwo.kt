/*
 * RxJava Predicate backed by a Kotlin boolean function that takes non-nullable values.
 */
package rx.single

import io.reactivex.functions.Predicate

internal class PredicateAdapterTwo(private val function: Function1<Any, Boolean>) : Predicate<Any> {
    override fun test(t: Any): Boolean {
        return function.invoke(t)
    }
}
