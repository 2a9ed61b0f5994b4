/*
 * Wraps a raw String in the protocol's StringValue type.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.StringValue

object StringValueWrapper2 : (String) -> StringValue {
    override fun invoke(it: String): StringValue {
        return StringValue(it)
    }
}
