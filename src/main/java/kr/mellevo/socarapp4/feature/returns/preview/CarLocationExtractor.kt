/*
 * Wraps a task item's reported car location in an optional, empty when the report or its location
 * is null.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.AddressedLocation

internal object CarLocationExtractor : (CarReturnTaskItem) -> Optional<AddressedLocation?> {
    override fun invoke(item: CarReturnTaskItem): Optional<AddressedLocation?> {
        return item.task.reportCarLocation?.carLocation.asOptional()
    }
}
