/*
 * True only when the Optional holds a rental id, so otherwise RentalIdLoader's Maybe completes
 * empty.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import kr.mellevo.optional.Optional

/**
 * rentalId 존재 여부 필터링
 */
internal class RentalIdPresentFilter : (Optional<String>) -> Boolean {

    override fun invoke(option: Optional<String>): Boolean {
        return option.isDefined()
    }
}
