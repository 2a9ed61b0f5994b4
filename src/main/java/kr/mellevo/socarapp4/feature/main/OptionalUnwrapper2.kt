/*
 * Unwraps an Optional by returning the result of its getOrThrow.
 */
package kr.mellevo.socarapp4.feature.main

import kr.mellevo.optional.Optional

object OptionalUnwrapper2 : Function1<Optional<*>, Any?> {
    override fun invoke(it: Optional<*>): Any? {
        return it.getOrThrow()
    }
}
