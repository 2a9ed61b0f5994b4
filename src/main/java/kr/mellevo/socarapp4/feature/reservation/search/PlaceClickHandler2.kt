/*
 * Turns a unit click event into the view model's place-click call for the bound place, with the
 * flag passed as true.
 */
package kr.mellevo.socarapp4.feature.reservation.search

import kr.mellevo.protocol.server.Place

internal class PlaceClickHandler2(private val activity: SearchActivity, private val place: Place) :
    (Unit) -> Unit by { _ -> activity.viewModel.onPlaceClick(place, true) }
