/*
 * Computes how many remain from an optional total and an optional used count, clamped at zero.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kotlin.math.max
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.optional.getOrZero

val remainingCountCalculator: (Pair<Optional<Int>, Optional<Int>>) -> Optional<Int> = { (count, used) ->
    if (count.isDefined()) {
        // For example, total 3 and used 5 gives max(-2, 0) = 0. An empty total gives none whatever
        // used holds.
        max(count.getOrZero() - used.getOrZero(), 0).asOptional()
    } else {
        Optional.none()
    }
}
