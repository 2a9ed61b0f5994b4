package app.bike.map

import io.reactivex.Flowable as l_2
import org.reactivestreams.Publisher

/**
 * Retry or repeat handler: mapped errors either continue the stream or end it.
 */
object ErrorSuppressor : (l_2<Throwable>) -> Publisher<*> by {
    it.flatMap(IgnorableErrorMapper)
}
