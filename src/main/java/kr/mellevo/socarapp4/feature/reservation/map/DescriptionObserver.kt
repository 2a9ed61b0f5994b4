package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.PinLocationDetail

/**
 * Unwraps the pin location of the car list request, after the defined filter has passed it.
 */
object DescriptionObserver : (Optional<PinLocationDetail>) -> PinLocationDetail {
    override fun invoke(it: Optional<PinLocationDetail>): PinLocationDetail = it.getOrThrow()
}
