/*
 * Returns the Optional's contained value through getOrThrow, typed as Any.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.optional.Optional

internal object OptionalUnwrapper : (Optional<*>) -> Any {

    override fun invoke(t: Optional<*>): Any {
        return t.getOrThrow()
    }
}
