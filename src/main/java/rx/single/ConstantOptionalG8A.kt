/*
 * Ignores its argument and returns the Optional captured at construction on every call.
 */
package rx.single

import kr.mellevo.optional.Optional

class ConstantOptionalG8A(private val optional: Optional<*>) : (Any) -> Optional<*> {
    override fun invoke(it: Any) = optional
}
