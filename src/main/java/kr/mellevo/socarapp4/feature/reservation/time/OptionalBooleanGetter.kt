/*
 * Reads an Optional Boolean as a Boolean, so an empty Optional and false both give false.
 */
package kr.mellevo.socarapp4.feature.reservation.time

import kr.mellevo.optional.Optional

internal object OptionalBooleanGetter : (Optional<Boolean>) -> Boolean by {
    it.getOrNull() == true
}
