/*
 * Holds the mapped reservation list plus the position of the reservation used as a shortcut. The
 * response mapper converts each reservation and drops those that map to null. It then re-bases the
 * response's shortcut index onto the shorter list.
 */
package kr.mellevo.socarapp4.feature.main.dto

import kr.mellevo.protobuf.apis.my.reservation.frontend.v1.ListMyReservationsResponse
import kr.mellevo.protobuf.apis.my.reservation.frontend.v1.MyReservation

data class ListMyReservationDto(
    val myReservations: List<MyReservationDto> = emptyList(),
    val shortcutIndex: Int = 0,
    val userName: String? = null,
) {

    /**
     * Falls back to the first reservation whenever the index is out of range, including -1.
     */
    val shortcutReservation: MyReservationDto? get() =
        myReservations.getOrNull(index = shortcutIndex)
            ?: myReservations.firstOrNull()

    companion object {
        val emptyInstance: ListMyReservationDto by lazy {
            ListMyReservationDto()
        }

        fun ListMyReservationsResponse.toDto(): ListMyReservationDto {
            // Only the first car-sharing reservation is marked as shortcutable
            val carSharingIndex = myReservations.indexOfFirst { it.payload is MyReservation.Payload.CarSharingPayload }
            // Mapping keeps the original positions, with nulls still present, so the shortcut
            // index can be translated before the list is filtered.
            val mappedReservations = myReservations.mapIndexed { index, reservation ->
                reservation.toDto(index == carSharingIndex)
            }
            val reservations = mappedReservations.filterNotNull()

            // Shortcut index example: mapped [A, null, B, C] with index 2 points at B, and the one
            // non-null entry before it gives 1, which is B in [A, B, C]. If the pointed-at entry
            // is null or missing, the index becomes -1.
            return ListMyReservationDto(
                myReservations = reservations,
                shortcutIndex = if (mappedReservations.getOrNull(shortcutIndex) == null) -1
                    else mappedReservations.take(shortcutIndex).count { it != null },
            )
        }
    }
}
