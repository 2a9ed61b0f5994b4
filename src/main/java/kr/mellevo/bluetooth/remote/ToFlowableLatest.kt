package kr.mellevo.bluetooth.remote

import reactivex.BackpressureStrategy
import reactivex.Flowable
import reactivex.Observable

/**
 * Converts to Flowable keeping only the newest byte array when downstream falls behind; older ones
 * are dropped.
 */
object ToFlowableLatest : (Observable<ByteArray>) -> Flowable<ByteArray> {

  override fun invoke(observable: Observable<ByteArray>): Flowable<ByteArray> {
    return observable.toFlowable(BackpressureStrategy.LATEST)
  }
}
