/*
 * An RxJava Predicate that passes every value, since any non-null argument is Any.
 */
package rx.single

import io.reactivex.functions.Predicate

internal object InstanceOfObjectPredicate : Predicate<Any> {
    override fun test(it: Any): Boolean = it is Any
}
