/*
 * Error fallback for a pin location detail lookup: it drops any throwable, and the single succeeds
 * with an empty optional, so downstream sees no detail instead of an error.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.Single
import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.PinLocationDetail

object EmptyPinLocationDetailFallback : (Throwable) -> SingleSource<Optional<PinLocationDetail>> {
    override fun invoke(it: Throwable): SingleSource<Optional<PinLocationDetail>> {
        return Single.just(Optional.none())
    }
}
