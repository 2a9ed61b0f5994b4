/*
 * Unwraps an optional reservation list and substitutes ListMyReservationDto.emptyInstance when it
 * is empty, so callers always get a non-null list.
 */
package kr.mellevo.socarapp4.feature.main

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.main.dto.ListMyReservationDto

object ReservationOrEmptyMapper : (Optional<ListMyReservationDto>) -> ListMyReservationDto {
    override fun invoke(optional: Optional<ListMyReservationDto>): ListMyReservationDto {
        return optional.getOrElse { ListMyReservationDto.emptyInstance }
    }
}
