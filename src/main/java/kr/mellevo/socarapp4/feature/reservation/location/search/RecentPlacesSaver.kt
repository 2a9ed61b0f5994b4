/*
 * Saves the item, cast to a list of places, as recent places, then emits that same item once
 * saving succeeds.
 */
package kr.mellevo.socarapp4.feature.reservation.location.search

import io.reactivex.SingleSource
import kr.mellevo.protocol.server.Place

class RecentPlacesSaver(private val viewModel: SearchLocationViewModel) : (Any) -> SingleSource<Any> {
    override fun invoke(item: Any): SingleSource<Any> {
        return viewModel.searchPlaceController.setRecentPlaces(item as List<Place>).map { item }
    }
}
