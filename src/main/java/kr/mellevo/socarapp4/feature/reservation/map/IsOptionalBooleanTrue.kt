/*
 * True only when the Optional equals true.asOptional(); empty or false gives false.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional

object IsOptionalBooleanTrue : Function1<Optional<Boolean>, Boolean> {
    override fun invoke(it: Optional<Boolean>): Boolean = it == true.asOptional()
}
