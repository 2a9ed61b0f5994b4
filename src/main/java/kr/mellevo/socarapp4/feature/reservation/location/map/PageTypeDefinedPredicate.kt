/*
 * Expression-bodied predicate that returns true for a defined optional page type and false for an
 * empty one.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional

class PageTypeDefinedPredicate :
    (Optional<LocationMapViewModel.PageType>) -> Boolean {

    override fun invoke(optional: Optional<LocationMapViewModel.PageType>): Boolean =
        if (optional.isDefined) {
            optional.getOrThrow()
            true
        } else false
}
