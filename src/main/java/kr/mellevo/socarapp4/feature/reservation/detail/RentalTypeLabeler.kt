/*
 * Labels the rental type of an optional itinerary for analytics. The inputs arrive as Rx
 * BiFunction generics and are cast to an Optional itinerary and a Boolean.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.CarRentalOption
import io.reactivex.functions.BiFunction

class RentalTypeLabeler<T1, T2, R> : BiFunction<T1, T2, R> {

    override fun apply(optionalItineraryDetail: T1, isVroom: T2): R {
        val isVroomSelection = isVroom as Boolean
        val itineraryDetail =
            (optionalItineraryDetail as Optional<ReservationViewModel.ItineraryLocationDetail>).getOrNull()
        val typeLabel = itineraryDetail?.let {
            // ZONE always wins. Otherwise a true flag gives new_vroom and a false one gives
            // zone_vroom. A missing itinerary gives an empty Optional.
            if (it.rentalOption == CarRentalOption.ZONE) "zone"
            else if (isVroomSelection) "new_vroom" else "zone_vroom"
        }

        return typeLabel.asOptional() as R
    }
}
