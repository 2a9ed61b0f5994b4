/*
 * Reports whether the optional string holds a value, without inspecting its content.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.optional.Optional

internal object IsSomeString : Function1<Optional<String>, Boolean> {
    override fun invoke(optional: Optional<String>): Boolean {
        return optional.isDefined()
    }
}
