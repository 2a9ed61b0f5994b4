/*
 * Maps an optional interval to optional display text giving its start time; an absent interval
 * stays absent.
 */
package app.telrevik

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval
import mellevo.Mellevo.R
import app.format.toDateTimeStringSkipToday

internal class IntervalStartTextMapper(private val screen: TelreVikPopupFragment) : (Optional<Interval>) -> Optional<String> {

    override fun invoke(optional: Optional<Interval>): Optional<String> {
        return optional.map(IntervalStartTextFormatter(screen))
    }

    private class IntervalStartTextFormatter(private val screen: TelreVikPopupFragment) : (Interval) -> String {

        override fun invoke(it: Interval): String {
            // The start time comes from toDateTimeStringSkipToday, and the
            // reservation_possible_from text is appended directly, with no separator between them.
            return it.startAt.toDateTimeStringSkipToday() + screen.getString(R.string.reservation_possible_from)
        }
    }
}
