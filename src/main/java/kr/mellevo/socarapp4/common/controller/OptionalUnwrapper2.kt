/*
 * Returns the wrapped value of any Optional via getOrThrow.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.optional.Optional

object OptionalUnwrapper2 : (Optional<*>) -> Any {

    override fun invoke(it: Optional<*>): Any {
        return it.getOrThrow()
    }
}
