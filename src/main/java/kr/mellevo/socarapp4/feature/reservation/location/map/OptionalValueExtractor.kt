/*
 * Returns the value held by any Optional through getOrThrow, typed as Any?.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional

object OptionalValueExtractor : (Optional<*>) -> Any? {

    override fun invoke(it: Optional<*>): Any? =
        it.getOrThrow()
}
