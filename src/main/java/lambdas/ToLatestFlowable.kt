/*
 * Converts a byte-array Observable to a Flowable that keeps only the newest array when the
 * subscriber falls behind.
 */
package lambdas

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable

object ToLatestFlowable : (Observable<ByteArray>) -> Flowable<ByteArray> {

    override fun invoke(observable: Observable<ByteArray>): Flowable<ByteArray> =
        observable.toFlowable(BackpressureStrategy.LATEST)

}
