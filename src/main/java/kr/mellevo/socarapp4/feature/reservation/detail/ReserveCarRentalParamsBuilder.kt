/*
 * Builds ReserveCarRentalParams from five values and implements RxJava's Function5 so it can
 * combine streams. The arguments must come in this order: itinerary detail, rental billing,
 * optional business option, then two optional strings. Otherwise the casts fail at run time.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.StringValue
import kr.mellevo.protocol.server.BusinessOption
import kr.mellevo.protocol.server.CarRentalMetadata
import kr.mellevo.protocol.server.RentalBilling
import kr.mellevo.protocol.server.ReserveCarRentalParams
import io.reactivex.functions.Function5

class ReserveCarRentalParamsBuilder<T1, T2, T3, T4, T5, R> : Function5<T1, T2, T3, T4, T5, R> {
    override fun apply(t1: T1, t2: T2, t3: T3, t4: T4, t5: T5): R {
        val itinDetail = t1 as ReservationViewModel.ItineraryLocationDetail

        return ReserveCarRentalParams(
            itinDetail.toItinerary(),
            CarRentalMetadata(
                (t3 as Optional<BusinessOption>).isDefined(),
                t3.getOrNull()
            ),
            t2 as RentalBilling,
            (t4 as Optional<String>).map(::StringValue).getOrNull(),
            (t5 as Optional<String>).map(::StringValue).getOrNull()
        ) as R
    }
}
