package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.Single as k0_2
import io.reactivex.SingleSource as q0_2
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.PinLocationDetail

/**
 * Maps any error to an empty optional so callers treat a failed lookup like a missing detail.
 */
object EmptyPinLocationDetailFallback : (Throwable) -> q0_2<Optional<PinLocationDetail>> {
    override fun invoke(it: Throwable): q0_2<Optional<PinLocationDetail>> {
        return k0_2.just(Optional.none())
    }
}
