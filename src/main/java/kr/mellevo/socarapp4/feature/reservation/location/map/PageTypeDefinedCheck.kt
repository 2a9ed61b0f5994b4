/*
 * Predicate that is true when an optional page type is defined; which page type it holds has no
 * effect on the result.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional

class PageTypeDefinedCheck :
    (Optional<LocationMapViewModel.PageType>) -> Boolean {

    override fun invoke(optional: Optional<LocationMapViewModel.PageType>): Boolean {
        if (optional.isDefined) {
            optional.getOrThrow()
            return true
        }
        return false
    }
}
