/*
 * Maps an optional page type to its screen name string, one for the start address map and one for
 * the end address map. Empty input gives empty output.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional

internal class PageTypeToScreenName : (Optional<LocationMapViewModel.PageType>) -> Optional<String> {
    override fun invoke(option: Optional<LocationMapViewModel.PageType>): Optional<String> {
        return option.map { pageType ->
            when (pageType) {
                LocationMapViewModel.PageType.START -> "start_address_search_map"
                LocationMapViewModel.PageType.END -> "end_address_search_map"
            }
        }
    }
}
