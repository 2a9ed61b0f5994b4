/*
 * Returns the optional's value through getOrThrow, typed as Any?.
 */
package kr.mellevo.socarapp4.feature.passport.history

import kr.mellevo.optional.Optional

object OptionalUnwrap : (Optional<*>) -> Any? {

    override operator fun invoke(it: Optional<*>): Any? {
        return it.getOrThrow()
    }
}
