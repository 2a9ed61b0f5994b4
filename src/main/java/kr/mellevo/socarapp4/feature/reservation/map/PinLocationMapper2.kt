/*
 * Casts the Optional's value to a nullable PinLocationDetail, applies toPinLocation when present,
 * and wraps the result with asOptional.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.socarapp4.common.model.PinLocationDetail

class PinLocationMapper2 : (Optional<*>) -> Any {

    override fun invoke(option: Optional<*>): Any = (option.getOrNull() as PinLocationDetail?)?.toPinLocation().asOptional()
}
