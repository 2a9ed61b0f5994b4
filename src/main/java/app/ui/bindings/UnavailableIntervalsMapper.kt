/*
 * Extracts a timeline's unavailable intervals and returns an empty list when no timeline is
 * present.
 */
package app.ui.bindings

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.server.Timeline

class UnavailableIntervalsMapper : (Optional<Timeline>) -> List<Interval> {
    override fun invoke(option: Optional<Timeline>) = option.getOrNull()?.unavailableIntervals ?: emptyList()
}
