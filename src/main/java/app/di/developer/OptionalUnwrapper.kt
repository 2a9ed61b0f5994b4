/*
 * Returns the value held by any optional by calling its getOrThrow.
 */
package app.di.developer

import kr.mellevo.optional.Optional

object OptionalUnwrapper: (kr.mellevo.optional.Optional<*>) -> Any {

    override fun invoke(option: Optional<*>): Any {
        return option.getOrThrow()
    }
}
