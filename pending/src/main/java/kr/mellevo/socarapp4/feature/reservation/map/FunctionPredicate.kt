/*
 * Adapts an IdentityBooleanMapper into an RxJava Predicate: each item is tested by returning
 * whatever that mapper gives for it.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.functions.Predicate

class FunctionPredicate(
    private val function: IdentityBooleanMapper
) : Predicate<Any> {

    override fun test(t: Any): Boolean {
        return function.invoke(t)
    }
}
