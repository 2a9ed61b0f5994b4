/*
 * Unwraps an optional StringValue into an optional plain string, keeping absence as is.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.StringValue

internal class StringValueMapper : (Optional<StringValue>) -> Optional<String> {
    override operator fun invoke(option: Optional<StringValue>): Optional<String> {
        return option.map { it.value }
    }
}
