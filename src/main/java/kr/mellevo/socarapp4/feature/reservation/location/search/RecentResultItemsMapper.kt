package kr.mellevo.socarapp4.feature.reservation.location.search

import io.reactivex.functions.Function
import kr.mellevo.protocol.server.Place

/**
 * The recent-places list: a Header, one RecentPlace and Divider pair per place, then the Spacer
 * footer holding the clear button, or EmptyPlace(RECENT) when there are no recent places.
 */
internal object RecentResultItemsMapper : Function<List<Place>, List<SearchLocationViewModel.ItemHolder>> {
    override fun apply(places: List<Place>): List<SearchLocationViewModel.ItemHolder> =
        listOf(
            listOf(SearchLocationViewModel.ItemHolder.Header),
            places.flatMap { listOf(SearchLocationViewModel.ItemHolder.RecentPlace(it), SearchLocationViewModel.ItemHolder.Divider) },
            if (places.isEmpty()) listOf(SearchLocationViewModel.ItemHolder.EmptyPlace(SearchLocationViewModel.PlaceType.RECENT))
            else listOf(SearchLocationViewModel.ItemHolder.Spacer)
        ).flatten()
}
