package kr.mellevo.socarapp4.feature.reservation.location.search

import kr.mellevo.protocol.server.Place
import kr.mellevo.socarapp4.feature.reservation.location.search.SearchLocationViewModel.ItemHolder

/**
 * Builds the recent-places list: a header, each place followed by a divider,
 * then a spacer, or an empty-state item when there are no places.
 */
object SearchItemsMapper : (List<Place>) -> List<ItemHolder> {
    /**
     * For an empty list the result is Header then EmptyPlace; for two places it is Header,
     * RecentPlace, Divider, RecentPlace, Divider, Spacer, six items.
     */
    override fun invoke(list: List<Place>): List<ItemHolder> {
        // The sequence holds only non-null items, so filterNotNull leaves the list as it is.
        return sequenceOf<ItemHolder>()
            .plus(ItemHolder.Header)
            .plus(
                list.flatMap { place ->
                    listOf(
                        ItemHolder.RecentPlace(place),
                        ItemHolder.Divider
                    )
                }
            )
            .plus(if (list.isNotEmpty()) ItemHolder.Spacer else ItemHolder.EmptyPlace(SearchLocationViewModel.PlaceType.RECENT))
            .filterNotNull()
            .toList()
    }
}
