/*
 * Returns the Boolean held by the optional via getOrThrow; nothing here maps an empty optional to
 * false.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.optional.Optional

object OptionalBooleanCheck : (Optional<Boolean>) -> Boolean {
    override fun invoke(it: Optional<Boolean>): Boolean = it.getOrThrow()
}
