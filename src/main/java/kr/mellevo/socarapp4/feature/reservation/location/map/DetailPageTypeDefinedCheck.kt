/*
 * Tests whether an optional detail page type holds a value, returning true only when it is defined
 * and false when empty.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional

class DetailPageTypeDefinedCheck : (Optional<LocationMapViewModel.DetailPageType>) -> Boolean {
    override fun invoke(option: Optional<LocationMapViewModel.DetailPageType>): Boolean {
        return if (option.isDefined) {
            option.getOrThrow()
            true
        } else {
            false
        }
    }
}
