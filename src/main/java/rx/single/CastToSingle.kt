/*
 * Wraps an untyped function and casts each result to SingleSource; a result of any other type
 * makes the cast throw.
 */
package rx.single

import io.reactivex.SingleSource

class CastToSingle(val function: (Any) -> Any?) : (Any) -> SingleSource<Any> {

    override fun invoke(p1: Any): SingleSource<Any> {
        return function.invoke(p1) as SingleSource<Any>
    }

}
