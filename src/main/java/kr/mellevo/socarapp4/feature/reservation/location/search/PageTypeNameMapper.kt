/*
 * Turns an optional page type into a fixed address search name string, and an absent type stays
 * absent.
 */
package kr.mellevo.socarapp4.feature.reservation.location.search

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.reservation.location.search.SearchLocationViewModel.PageType

class PageTypeNameMapper : (Optional<SearchLocationViewModel.PageType>) -> Optional<String> {

    override fun invoke(option: Optional<SearchLocationViewModel.PageType>): Optional<String> {
        return option.map(PageTypeNameResolver())
    }

    class PageTypeNameResolver : (SearchLocationViewModel.PageType) -> String {

        override fun invoke(type: SearchLocationViewModel.PageType): String {
            // START maps to start_address_search and END maps to end_address_search. The when has
            // no else, so adding a PageType breaks compilation until it gets a name here.
            return when (type) {
                PageType.START -> {
                    "start_address_search"
                }
                PageType.END -> {
                    "end_address_search"
                }
            }
        }

    }
}
