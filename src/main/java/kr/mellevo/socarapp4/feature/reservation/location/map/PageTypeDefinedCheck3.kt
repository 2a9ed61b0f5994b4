/*
 * Reports whether an Optional page type is defined, giving true when it holds a value and false
 * when it is empty.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional

class PageTypeDefinedCheck3 : (Optional<LocationMapViewModel.PageType>) -> Boolean {
    override fun invoke(option: Optional<LocationMapViewModel.PageType>): Boolean {
        return if (option.isDefined) {
            option.getOrThrow()
            true
        } else {
            false
        }
    }
}
