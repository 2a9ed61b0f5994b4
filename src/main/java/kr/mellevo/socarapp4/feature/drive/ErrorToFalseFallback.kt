/*
 * Error fallback that drops the Throwable and returns a one-item Flowable emitting false.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.Flowable
import org.reactivestreams.Publisher

private val ErrorToFalseFallback: (Throwable) -> Publisher<Boolean> = { _ ->
    Flowable.just(false)
}
