/*
 * Returns the optional's value through getOrThrow, typed as Any?.
 */
package app.ui.bindings

import kr.mellevo.optional.Optional

object OptionalUnwrapper : (Optional<*>) -> Any? {
    override fun invoke(t: Optional<*>) = t.getOrThrow()
}
