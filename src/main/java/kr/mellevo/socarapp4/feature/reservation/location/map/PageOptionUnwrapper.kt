/*
 * Unwraps an optional page type with getOrThrow, so callers must filter out empty values before
 * mapping.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional

object PageOptionUnwrapper : (Optional<LocationMapViewModel.PageType>) -> LocationMapViewModel.PageType {
    override fun invoke(it: Optional<LocationMapViewModel.PageType>): LocationMapViewModel.PageType {
        return it.getOrThrow()
    }
}
