/*
 * Unwraps an Optional by returning the result of its orThrow property.
 */
package app.web

import kr.mellevo.optional.Optional

object OptionalValueUnwrapper : Function1<Optional<Any?>, Any?> {
    override fun invoke(it: Optional<Any?>): Any? {
        return it.orThrow
    }
}
