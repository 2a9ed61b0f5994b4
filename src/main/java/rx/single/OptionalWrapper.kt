/*
 * Wraps any incoming value in an Optional via the Optional constructor.
 */
package rx.single

import kr.mellevo.optional.Optional

object OptionalWrapper : Function1<Any, Optional<Any>> {
    override fun invoke(it: Any): Optional<Any> {
        return Optional(it)
    }
}
