/*
 * Yields true only for a defined true; an empty optional short-circuits to false before getOrThrow
 * runs.
 */
package app.ui.bindings

import kr.mellevo.optional.Optional

class OptionalTrueCheck : (Optional<Boolean>) -> Boolean {
    override fun invoke(flag: Optional<Boolean>) = flag.isDefined() && flag.getOrThrow()
}
