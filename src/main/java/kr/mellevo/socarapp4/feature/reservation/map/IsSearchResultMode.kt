/*
 * Tests an address mode by equality against SEARCH_RESULT, for use as a predicate.
 */
package kr.mellevo.socarapp4.feature.reservation.map

object IsSearchResultMode : (RentMapViewModel.AddressMode) -> Boolean {
    override fun invoke(p1: RentMapViewModel.AddressMode) = p1 == RentMapViewModel.AddressMode.SEARCH_RESULT
}
