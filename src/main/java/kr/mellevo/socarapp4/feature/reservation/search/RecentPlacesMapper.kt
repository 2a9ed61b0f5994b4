/*
 * Turns recent places into list items: one RecentPlace per place, in order, followed by EmptyItem
 * only when the input is non-empty. For example, two places give RecentPlace, RecentPlace,
 * EmptyItem, and an empty list gives an empty result.
 */
package kr.mellevo.socarapp4.feature.reservation.search

import kr.mellevo.protocol.server.Place

object RecentPlacesMapper : (List<Place>) -> List<SearchViewModel.ItemHolder> {

    override fun invoke(places: List<Place>): List<SearchViewModel.ItemHolder> {
        return emptySequence<SearchViewModel.ItemHolder>()
            .plus(places.map { SearchViewModel.ItemHolder.RecentPlace(it) })
            .plus(places.takeUnless(List<Place>::isEmpty)?.let { SearchViewModel.ItemHolder.EmptyItem })
            .filterNotNull()
            .toList()
    }
}
