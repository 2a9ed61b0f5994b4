/*
 * Ignores its argument and always returns the Optional supplied at construction.
 */
package rx.single

import kr.mellevo.optional.Optional

internal class ConstantOptional(private val optional: Optional<Any>) : Function1<Any, Optional<Any>> {
    override fun invoke(p1: Any): Optional<Any> {
        return optional
    }
}
