/*
 * Formats the end time of an optional interval as a dotted date-time string. An absent interval
 * stays absent.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import app.format.toDateTimeStringWithDotted
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.Interval

internal class EndDateMapper : (Optional<Interval>) -> Optional<String> {
    override operator fun invoke(option: Optional<Interval>): Optional<String> {
        return option.map { it.endAt.toDateTimeStringWithDotted() }
    }
}
