package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.PinLocationDetail

/**
 * Replaces any failure with an empty pin detail, so subscribers see none instead of an error.
 */
object ErrorToNoneSupplier : (Throwable) -> el.q0_2<Optional<PinLocationDetail>> {
    override fun invoke(error: Throwable): el.q0_2<Optional<PinLocationDetail>> {
        return el.k0_2.just(Optional.none())
    }
}
