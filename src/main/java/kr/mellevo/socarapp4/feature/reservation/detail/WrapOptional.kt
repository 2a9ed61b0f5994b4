/*
 * Wraps any non-null value in an Optional, the reverse of UnwrapOptional.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional

internal object WrapOptional : ((Any) -> Optional<Any>) {
    override fun invoke(it: Any) = Optional(it)
}
