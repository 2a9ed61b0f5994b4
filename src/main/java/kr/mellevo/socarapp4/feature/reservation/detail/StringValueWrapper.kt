/*
 * Wraps a plain string in the protocol's StringValue type so it can be used in mapping chains.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.StringValue

private object StringValueWrapper : (String) -> StringValue {

    override fun invoke(it: String): StringValue {
        return StringValue(it)
    }
}
