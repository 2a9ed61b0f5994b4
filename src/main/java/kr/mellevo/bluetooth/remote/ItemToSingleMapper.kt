package kr.mellevo.bluetooth.remote

import reactivex.Completable
import reactivex.Flowable
import reactivex.Single
import reactivex.SingleSource

/**
 * Delays handing the item downstream until the connection completable finishes; its error
 * propagates instead of the item.
 */
class ItemToSingleMapper(
  private val ensureConnected: Completable
) : (Flowable<ByteArray>) -> SingleSource<Flowable<ByteArray>> {

  override fun invoke(item: Flowable<ByteArray>): SingleSource<Flowable<ByteArray>> {
    return ensureConnected.andThen(Single.just(item))
  }
}
