/*
 * Converts a search location signal from the view model into start arguments for the search
 * location screen, copying keyword, page flag, both locations, rental option and after reservation
 * flag.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.socarapp4.feature.reservation.location.search.SearchLocationActivity

internal object SearchLocationStartArgsMapper : (LocationMapViewModel.SearchLocationSignal) -> SearchLocationActivity.StartArgs {

    override fun invoke(it: LocationMapViewModel.SearchLocationSignal): SearchLocationActivity.StartArgs =
        SearchLocationActivity.StartArgs(
            it.keyword,
            it.isStartPage,
            it.startLocation,
            it.endLocation,
            it.rentalOption,
            it.isAfterReservation
        )
}
