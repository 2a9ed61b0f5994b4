/*
 * Subtracts a credit amount from an optional credit count, floored at zero. An empty count yields
 * an empty result.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kotlin.math.max
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.optional.getOrZero

val remainingCreditCalculator: (Pair<Optional<Int>, Int>) -> Optional<Int> = { (creditCount, credit) ->
    if (creditCount.isDefined()) {
        // For example, count 10 and credit 12 gives max(-2, 0) = 0.
        max(creditCount.getOrZero() - credit, 0).asOptional()
    } else {
        Optional.none()
    }
}
