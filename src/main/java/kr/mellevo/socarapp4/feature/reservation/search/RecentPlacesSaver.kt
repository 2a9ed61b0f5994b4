/*
 * Stores a recent-places list through the search controller, and once that Single succeeds emits
 * the same list instead of the store's own result.
 */
package kr.mellevo.socarapp4.feature.reservation.search

import io.reactivex.SingleSource
import kr.mellevo.protocol.server.Place

internal class RecentPlacesSaver(private val viewModel: SearchViewModel) :
    (List<Place>) -> SingleSource<List<Place>> by { item: List<Place> ->
        viewModel.searchPlaceController.setRecentPlaces(item).map { item }
    }
