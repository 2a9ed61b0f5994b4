/*
 * True only when the optional pin detail holds a value; an empty Optional gives false.
 */
package kr.mellevo.socarapp4.feature.returns.location

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.PinLocationDetail

object OptionalDefinedCheck : (Optional<PinLocationDetail>) -> Boolean {
    override fun invoke(it: Optional<PinLocationDetail>): Boolean = it.isDefined()
}
