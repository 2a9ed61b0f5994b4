/*
 * Returns an Interval's startAt value unchanged, as a Long.
 */
package app.telrevik

import kr.mellevo.protocol.Interval

private object StartAtExtractor : (Interval) -> Long {
    override fun invoke(interval: Interval): Long {
        return interval.startAt
    }
}
