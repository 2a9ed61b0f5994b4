/*
 * Returns an optional's value through getOrThrow; empty optionals throw.
 */
package sidebar

import kr.mellevo.optional.Optional

private object OptionalUnwrapper : (Optional<Any?>) -> Any? {
    override fun invoke(optional: Optional<Any?>): Any? = optional.getOrThrow()
}
