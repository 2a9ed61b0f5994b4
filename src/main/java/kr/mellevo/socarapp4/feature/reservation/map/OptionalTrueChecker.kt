package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional

/**
 * True when the optional holds a value, whether that value is true or false.
 */
internal class OptionalTrueChecker : (Optional<Boolean>) -> Boolean {
    // The value is read, but only its presence decides the result
    override fun invoke(
        it: Optional<Boolean>,
    ) = if (it.isDefined) {
        // Read for its side effect only; the boolean itself is discarded.
        it.getOrThrow()
        true
    } else {
        false
    }
}
