/*
 * Ignores the Unit input and returns the detail's rental id, or none when it is null or blank.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional

internal class RentalIdMapper(
    private val detail: DriveStatusViewModel.ItemHolder.Detail,
) : (Unit) -> Optional<String> {

    override fun invoke(it: Unit): Optional<String> {
        return detail.rentalId?.takeIf { id -> !id.isBlank() }.asOptional()
    }
}
