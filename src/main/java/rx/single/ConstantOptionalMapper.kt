/*
 * Ignores its input and always returns the Optional given at construction.
 */
package rx.single

import kr.mellevo.optional.Optional

class ConstantOptionalMapper(
    val value: Optional<Any>,
) : Function1<Any, Optional<Any>> {
    override fun invoke(it: Any): Optional<Any> = value
}
