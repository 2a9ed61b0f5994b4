/*
 * True only when the optional holds 0; an empty optional gives null, so the result is false.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.optional.Optional

private object IsZeroInteger : (Optional<Int>) -> Boolean {
    override fun invoke(it: Optional<Int>) = 0 == it.getOrNull()
}
