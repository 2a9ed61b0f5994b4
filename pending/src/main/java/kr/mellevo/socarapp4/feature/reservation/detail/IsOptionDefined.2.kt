/*
 * Reports whether an optional string holds a value, reading that value when present before
 * answering true, otherwise false.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional

private class IsOptionDefined : Function1<Optional<String>, Boolean> {

    override fun invoke(value: Optional<String>): Boolean {
        return if (value.isDefined()) {
            value.getOrThrow()
            true
        } else {
            false
        }
    }
}
