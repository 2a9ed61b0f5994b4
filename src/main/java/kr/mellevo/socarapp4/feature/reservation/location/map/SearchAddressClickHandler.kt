/*
 * Logs the search-address click before routing to location search, then returns its Unit input.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

internal class SearchAddressClickHandler(private val activity: LocationMapActivity) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) = p1.also {val activity = activity
        activity.viewModel.logClickSearchAddress()
        activity.viewModel.routeSearchLocation()}
}
