/*
 * Reports a click on its place to the search view model, passing false as the second argument.
 */
package kr.mellevo.socarapp4.feature.reservation.search

import kr.mellevo.protocol.server.Place

class PlaceClickHandler(
    private val activity: SearchActivity,
    private val place: Place
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        activity.viewModel.onPlaceClick(place, false)
    }
}
