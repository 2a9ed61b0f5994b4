/*
 * Turns a select-location signal into the result payload by wrapping its searched location.
 */
package kr.mellevo.socarapp4.feature.reservation.location.search

object SelectLocationMapper : (SearchLocationViewModel.SelectLocationSignal) -> SearchLocationActivity.ResultChangeLocation {
    override fun invoke(it: SearchLocationViewModel.SelectLocationSignal): SearchLocationActivity.ResultChangeLocation {
        return SearchLocationActivity.ResultChangeLocation(it.searchedLocation)
    }
}
