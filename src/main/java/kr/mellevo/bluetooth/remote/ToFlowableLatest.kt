/*
 * Converts a byte-array Observable into a Flowable that keeps only the newest undelivered array
 * when the consumer falls behind, dropping the older ones.
 */
package kr.mellevo.bluetooth.remote

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable

object ToFlowableLatest : (Observable<ByteArray>) -> Flowable<ByteArray> {

  override fun invoke(observable: Observable<ByteArray>): Flowable<ByteArray> {
    return observable.toFlowable(BackpressureStrategy.LATEST)
  }
}
