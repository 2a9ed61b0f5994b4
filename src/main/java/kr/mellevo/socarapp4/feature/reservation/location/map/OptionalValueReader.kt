/*
 * Function object that returns the value of any Optional via getOrThrow as Any?.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional

object OptionalValueReader : ((Optional<*>) -> Any?) {

    override fun invoke(optional: Optional<*>): Any? =
        optional.getOrThrow()
}
