/*
 * Maps the optional interval-and-flag pair to its first element, the Interval.
 */
package app.ui.bindings

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval

class IntervalFromPairExtractor : (Optional<Pair<Interval, Boolean>>) -> Optional<Interval> {
    override fun invoke(t: Optional<Pair<Interval, Boolean>>) = t.map { v -> v.first }
}
