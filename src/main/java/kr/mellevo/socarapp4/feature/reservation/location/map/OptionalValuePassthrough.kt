/*
 * Passes on the content of any Optional, taken with getOrThrow, as Any?.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional

object OptionalValuePassthrough : (Optional<*>) -> Any? {

    override fun invoke(it: Optional<*>): Any? =
        it.getOrThrow()
}
