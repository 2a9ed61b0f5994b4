/*
 * Ignores the Throwable and returns Maybe.empty(), which completes without emitting a value.
 */
package rx.single

import io.reactivex.Maybe

internal object ThrowableToEmptySingle : (Throwable) -> Maybe<Any> {
    override fun invoke(it: Throwable): Maybe<Any> {
        return Maybe.empty<Any>()
    }
}
