/*
 * Extracts the end time of an interval as a Long.
 */
package app.telrevik

import kr.mellevo.protocol.Interval

internal object IntervalEndAtMapper : (Interval) -> Long {

    override fun invoke(it: Interval): Long {
        return it.endAt
    }
}
