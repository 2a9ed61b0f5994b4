/*
 * Error handler that ignores the Throwable and replaces the failed stream with one empty
 * Optional<String>.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.Flowable
import kr.mellevo.optional.Optional
import org.reactivestreams.Publisher

object EmptyStringFallback : (Throwable) -> Publisher<Optional<String>> {

    override fun invoke(it: Throwable): Publisher<Optional<String>> = Flowable.just(Optional.none<String>())
}
