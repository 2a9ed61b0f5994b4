/*
 * Hands each non-null argument to Optional and returns what that call produces.
 */
package rx.single

import kr.mellevo.optional.Optional

class OptionalWrapperF7B : (Any) -> Optional<*> {
    override fun invoke(it: Any) = Optional(it)
}
