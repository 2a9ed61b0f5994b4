package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kotlin.Function1
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.PinLocationDetail

/**
 * True when a pin location is present; empty yields false rather than throwing.
 */
class IsPinLocationDefined : Function1<Optional<PinLocationDetail>, Boolean> {

    override fun invoke(
        option: Optional<PinLocationDetail>,
    ): Boolean = if (option.isDefined()) {
        // the element is read but not needed further
        option.getOrThrow()
        true
    } else {
        false
    }

}
