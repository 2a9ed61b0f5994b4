/*
 * Unwraps an optional timeout value, falling back to 300 when none is present.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.optional.Optional

object TimeoutDefaultMapper : (Optional<Long>) -> Long {

    override fun invoke(it: Optional<Long>): Long {
        return it.getOrElse(300L)
    }
}
