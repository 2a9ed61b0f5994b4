/*
 * Publishes the incoming byte flowable to the notification channels through EmitOptionalAction and
 * waits for that step's stream to finish via toList. It then emits the original flowable in place
 * of the list.
 */
package kr.mellevo.bluetooth.remote

import io.reactivex.Flowable
import io.reactivex.SingleSource
import rx.single.irrelevant
import io.reactivex.rxkotlin.Flowables

class ReadAndMapList(
  private val sts: BluetoothRemoteSts
) : (Any) -> SingleSource<Any> {

  override fun invoke(it: Any): SingleSource<Any> {
    @Suppress("UNCHECKED_CAST")
    val flowable = it as Flowable<ByteArray>

    val t = EmitOptionalAction(sts, flowable)

    return Flowables
      .irrelevant(t)
      .toList()
      .map(ConstantListMapper(it))
  }
}
