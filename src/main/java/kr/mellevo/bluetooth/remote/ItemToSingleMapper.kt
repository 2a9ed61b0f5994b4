/*
 * Holds each flowable back until the connection Completable completes, then emits that same
 * flowable. If the Completable errors, the error takes the item's place.
 */
package kr.mellevo.bluetooth.remote

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleSource

class ItemToSingleMapper(
  private val ensureConnected: Completable
) : (Flowable<ByteArray>) -> SingleSource<Flowable<ByteArray>> {

  override fun invoke(item: Flowable<ByteArray>): SingleSource<Flowable<ByteArray>> {
    return ensureConnected.andThen(Single.just(item))
  }
}
