package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.Maybe
import io.reactivex.rxkotlin.Maybes
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.Itinerary
import rx.single.subscribeOnIo

/**
 * A Function1 that loads [Itinerary] and [InsuranceOption] id.
 *
 * The input parameter is irrelevant unit and output is a pair of Itinerary and insurance id if loaded.
 */
class ItineraryAndInsuranceLoader(
    val activity: ReservationActivity
) : (Unit) -> Maybe<Pair<Itinerary, Optional<String>>> {
    override fun invoke(p1: Unit): Maybe<Pair<Itinerary, Optional<String>>> {
        // first() takes only the current value, so later itinerary changes are not seen here.
        val itinerary = activity.viewModel
            .itineraryLocationDetail
            .first()
            // Transform itinerary location detail to itinerary
            .map { it.map { location -> location.toItinerary() } }
            // Skip an empty itinerary and unwrap the present one
            .filter { it.isDefined() }.map { it.getOrThrow() }
        // Load selected insurance option
        val insuranceId = activity.viewModel
            .selectInsuranceOption
            .first()
            // Extract insurance option id
            .map { option -> option.map { it.id } }
            .toMaybe()
        // Zip emits only when both sides emit, so an empty itinerary makes the whole result
        // complete empty, even if an insurance id exists.
        return Maybes.zip(itinerary, insuranceId).subscribeOnIo()
    }
}
