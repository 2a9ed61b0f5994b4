/*
 * Sends each error through IgnorableErrorMapper: the default bike map error becomes a Unit
 * emission, and any other error fails.
 */
package app.bike.map

import io.reactivex.Flowable
import org.reactivestreams.Publisher

object ErrorSuppressor : (Flowable<Throwable>) -> Publisher<*> by {
    it.flatMap(IgnorableErrorMapper)
}
