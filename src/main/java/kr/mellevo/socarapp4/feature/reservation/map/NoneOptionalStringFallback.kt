/*
 * Error fallback for a Flowable of optional strings. Any throwable is dropped and replaced by one
 * empty optional.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.rxjava3.core.Flowable
import kr.mellevo.optional.Optional
import org.reactivestreams.Publisher

internal object NoneOptionalStringFallback : (Throwable) -> Publisher<Optional<String>> {
    override fun invoke(
        throwable: Throwable,
    ): Publisher<Optional<String>> = Flowable.just(Optional.none<String>())
}
