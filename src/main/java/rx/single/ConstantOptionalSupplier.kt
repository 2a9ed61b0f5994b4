/*
 * Returns the Optional fixed at construction, whatever argument it is given.
 */
package rx.single

import kr.mellevo.optional.Optional

class ConstantOptionalSupplier(val optional: Optional<*>) : Function1<Any, Optional<*>> {
    override fun invoke(p1: Any) = optional
}
