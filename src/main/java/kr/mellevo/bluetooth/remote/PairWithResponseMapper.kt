/*
 * Pairs the write result given at construction with each read stream, forming the input
 * ResponseRouterFunction expects.
 */
package kr.mellevo.bluetooth.remote

import io.reactivex.Flowable

internal class PairWithResponseMapper(
  private val writeResult: BluetoothRemoteBase.WriteResult
) : (Flowable<ByteArray>) -> Pair<BluetoothRemoteBase.WriteResult, Flowable<ByteArray>> {
  override fun invoke(it: Flowable<ByteArray>): Pair<BluetoothRemoteBase.WriteResult, Flowable<ByteArray>> = writeResult to it
}
