/*
 * Turns an optional interval into its formatted date text, or the value of emptyString() when no
 * interval is set.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.toDateFormattedText
import app.uri.emptyString

internal object IntervalDateText : (Optional<Interval>) -> String {

    override fun invoke(it: Optional<Interval>): String {
        return it.getOrNull()?.toDateFormattedText() ?: emptyString()
    }
}
