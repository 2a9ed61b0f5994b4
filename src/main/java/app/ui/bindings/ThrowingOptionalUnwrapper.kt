/*
 * Does the same getOrThrow unwrap as OptionalUnwrapper and returns the optional's value typed as
 * Any?.
 */
package app.ui.bindings

import kr.mellevo.optional.Optional

object ThrowingOptionalUnwrapper : (Optional<*>) -> Any? {
    override fun invoke(t: Optional<*>) = t.getOrThrow()
}
