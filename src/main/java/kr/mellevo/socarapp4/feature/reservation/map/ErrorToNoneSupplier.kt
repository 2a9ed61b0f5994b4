/*
 * Error fallback for a Single: ignores the throwable and resumes with an empty Optional, so
 * downstream sees no PinLocationDetail instead of an error.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.PinLocationDetail

object ErrorToNoneSupplier : (Throwable) -> io.reactivex.SingleSource<Optional<PinLocationDetail>> {
    override fun invoke(error: Throwable): io.reactivex.SingleSource<Optional<PinLocationDetail>> {
        return io.reactivex.Single.just(Optional.none())
    }
}
