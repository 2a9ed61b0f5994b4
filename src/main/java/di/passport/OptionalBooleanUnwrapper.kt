/*
 * Collapses an optional Boolean to a plain Boolean through getOrFalse, for steps that need a
 * definite flag.
 */
package di.passport

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrFalse

object OptionalBooleanUnwrapper : (Optional<Boolean>) -> Boolean {
    override fun invoke(optional: Optional<Boolean>): Boolean {
        return optional.getOrFalse()
    }
}
