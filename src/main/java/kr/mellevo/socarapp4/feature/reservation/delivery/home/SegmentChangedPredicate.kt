/*
 * Passes when the optional's value differs from segmentName, including when the optional is empty,
 * and always passes when force is true.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.optional.Optional

class SegmentChangedPredicate(
    private val segmentName: String,
    private val force: Boolean
): (Optional<String>) -> Boolean {
    override fun invoke(it: Optional<String>): Boolean = it.getOrNull() != segmentName || force
}
