/*
 * Wraps the view model's insurance fetch as a function from Itinerary to a SingleSource, so it can
 * be given to an Rx operator that expects one. The itinerary argument is ignored, so every call
 * makes the same fetchInsuranceOptions request, whose result pairs a list of options with one
 * optional option.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.InsuranceOption
import kr.mellevo.protocol.server.Itinerary

class InsuranceOptionsProvider(private val viewModel: ReservationViewModel) : (Itinerary) -> SingleSource<out Pair<List<InsuranceOption>, Optional<InsuranceOption>>> {

    override fun invoke(itinerary: Itinerary): SingleSource<out Pair<List<InsuranceOption>, Optional<InsuranceOption>>> {
        return viewModel.fetchInsuranceOptions()
    }
}
