/*
 * Maps an optional pair of page type and one-way flag to a help page URL from WebUrls, and an
 * absent pair stays absent. One-way trips use the same how-to-return page for both start and end.
 * Round trips get separate pages for rental delivery and return delivery.
 */
package kr.mellevo.socarapp4.feature.reservation.location.search

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.reservation.location.search.SearchLocationViewModel.PageType
import app.web.WebUrls

class LocationTitleMapper : (Optional<Pair<SearchLocationViewModel.PageType, Boolean>>) -> Optional<String> {

    override fun invoke(option: Optional<Pair<SearchLocationViewModel.PageType, Boolean>>): Optional<String> {
        return option.map(HowToReturnKeyResolver())
    }

    class HowToReturnKeyResolver : (Pair<SearchLocationViewModel.PageType, Boolean>) -> String {

        override fun invoke(type: Pair<SearchLocationViewModel.PageType, Boolean>): String {
            val isOneWay = type.second
            val pageType = type.first
            // The when is a returned expression with no else, so the compiler requires it to cover
            // every PageType. Adding a new value breaks compilation until it is mapped here.
            return when (pageType) {
                PageType.START -> {
                    // For example, (START, true) gives ZONE_ONEWAY_HOW_TO_RETURN, and (START,
                    // false) gives DELIVERY_RENT_LOCATION.
                    if (isOneWay) WebUrls.ZONE_ONEWAY_HOW_TO_RETURN
                    else WebUrls.DELIVERY_RENT_LOCATION
                }
                PageType.END -> {
                    // (END, true) gives the same one-way page as START, and (END, false) gives
                    // DELIVERY_RETURN_LOCATION.
                    if (isOneWay) WebUrls.ZONE_ONEWAY_HOW_TO_RETURN
                    else WebUrls.DELIVERY_RETURN_LOCATION
                }
            }
        }

    }
}
