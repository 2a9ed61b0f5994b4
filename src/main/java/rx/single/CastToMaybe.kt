/*
 * Wraps an untyped function and casts each result to MaybeSource; a result of any other type makes
 * the cast throw.
 */
package rx.single

import io.reactivex.MaybeSource

class CastToMaybe(val function: (Any) -> Any?) : (Any) -> MaybeSource<Any> {

    override fun invoke(p1: Any): MaybeSource<Any> {
        return function.invoke(p1) as MaybeSource<Any>
    }

}
