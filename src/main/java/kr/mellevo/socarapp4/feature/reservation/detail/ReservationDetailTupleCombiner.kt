/*
 * Merges four stream values into the five-field tuple that feeds the checkout analytics. The
 * optional itinerary is reduced to its start and end times as strings.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.lib.common.Tuple5
import kr.mellevo.optional.Optional
import io.reactivex.functions.Function4

class ReservationDetailTupleCombiner<T1, T2, T3, T4, R> :
    Function4<T1, T2, T3, T4, R> {
    override fun apply(
        itineraryHash: T1,
        carClassCode: T2,
        isVroomOnly: T3,
        optionalItinerary: T4
    ): R {
        // The generic parameters carry no types, so these casts fail at runtime if the upstream
        // streams emit other types.
        val optionalItineraryDetail =
            optionalItinerary as Optional<ReservationViewModel.ItineraryLocationDetail>
        val isVroomOnlyOption = isVroomOnly as Optional<String>
        val carClassCodeString = carClassCode as String
        val itineraryHashOption = itineraryHash as Optional<String>
        val itineraryDetail = optionalItineraryDetail.getOrNull()
        val itineraryInterval = itineraryDetail?.interval
        // When the itinerary is absent, both times are null rather than empty strings.
        val startAt = itineraryInterval?.startAt?.toString()
        val endAt = itineraryInterval?.endAt?.toString()

        // The order here fixes the positions that the tuple's consumer reads by componentN.
        return Tuple5(
            itineraryHashOption,
            carClassCodeString,
            isVroomOnlyOption,
            startAt,
            endAt
        ) as R
    }
}
