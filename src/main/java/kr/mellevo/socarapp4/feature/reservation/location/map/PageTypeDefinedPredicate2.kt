/*
 * Returns true when the optional page type is defined, the same check that PageTypeDefinedCheck2
 * makes.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional

class PageTypeDefinedPredicate2 : (Optional<LocationMapViewModel.PageType>) -> Boolean {
    override fun invoke(option: Optional<LocationMapViewModel.PageType>): Boolean = option.isDefined
}
