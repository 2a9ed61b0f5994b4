/*
 * Formats an optional timestamp as a dotted date-time string, leaving absence unchanged.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import app.format.toDateTimeStringWithDotted
import kr.mellevo.optional.Optional

internal class TimestampMapper : (Optional<Long>) -> Optional<String> {
    override operator fun invoke(option: Optional<Long>): Optional<String> {
        return option.map { it.toDateTimeStringWithDotted() }
    }
}
