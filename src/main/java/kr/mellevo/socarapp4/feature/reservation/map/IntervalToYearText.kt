/*
 * Formats an Interval as date text that includes the year, delegating entirely to
 * toDateYearFormattedText.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.toDateYearFormattedText

class IntervalToYearText : Function1<Interval, String> {

    override operator fun invoke(it: Interval): String {
        return it.toDateYearFormattedText()
    }
}
