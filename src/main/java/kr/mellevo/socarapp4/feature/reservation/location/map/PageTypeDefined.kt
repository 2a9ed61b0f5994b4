/*
 * Predicate that is true when the PageType Optional holds a value, and false when it is empty.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional

class PageTypeDefined : (Optional<LocationMapViewModel.PageType>) -> Boolean {
    override fun invoke(option: Optional<LocationMapViewModel.PageType>): Boolean = option.isDefined
}
