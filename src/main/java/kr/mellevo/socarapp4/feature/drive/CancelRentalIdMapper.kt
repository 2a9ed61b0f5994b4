/*
 * Wraps the Cancel item's rental id in an Optional, which is empty when the id is null, empty or
 * only whitespace.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional

class CancelRentalIdMapper(private val cancel: DriveStatusViewModel.ItemHolder.Cancel) : (Unit) -> Optional<String> {
    override fun invoke(it: Unit): Optional<String> {
        return cancel.rentalId.takeIf { it.isNullOrBlank().not() }.asOptional()
    }
}
