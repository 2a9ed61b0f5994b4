/*
 * Unwraps an optional integer and uses zero when the option is empty.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kotlin.Function1
import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrZero

object OptionalIntegerOrZero : Function1<Optional<Int>, Int> {

    override fun invoke(it: Optional<Int>): Int {
        return it.getOrZero()
    }

}
