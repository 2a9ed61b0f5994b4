/*
 * Error fallback for a Flowable. It ignores the Throwable and replaces the failed stream with one
 * item: an empty PinLocationDetail paired with false.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import io.reactivex.Flowable
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import org.reactivestreams.Publisher

object EmptyLocationDetailFallback : (Throwable) -> Publisher<out Pair<Optional<PinLocationDetail>, Boolean>> {
    override fun invoke(it: Throwable): Publisher<Pair<Optional<PinLocationDetail>, Boolean>> {
        return Flowable.just(Optional.none<PinLocationDetail>() to false)
    }
}
