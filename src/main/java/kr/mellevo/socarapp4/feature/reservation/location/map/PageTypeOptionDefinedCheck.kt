/*
 * Checks an optional page type for presence, giving true when defined and false when empty,
 * whatever the type.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional

class PageTypeOptionDefinedCheck : (Optional<LocationMapViewModel.PageType>) -> Boolean {

    override fun invoke(optional: Optional<LocationMapViewModel.PageType>): Boolean {
        if (optional.isDefined) {
            optional.getOrThrow()
            return true
        }
        return false
    }
}
