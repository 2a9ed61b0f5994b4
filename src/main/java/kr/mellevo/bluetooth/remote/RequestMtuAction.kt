/*
 * Maps an MTU to a Single built by Singles.irrelevant around SetPayloadSizeAction, which stores
 * the payload size derived from that MTU.
 */
package kr.mellevo.bluetooth.remote

import rx.single.Irrelevant
import io.reactivex.SingleSource
import rx.single.irrelevant
import io.reactivex.rxkotlin.Singles

class RequestMtuAction(
  private val sts: BluetoothRemoteSts
) : (Int) -> SingleSource<out Irrelevant> {

  override fun invoke(mtu: Int): SingleSource<out Irrelevant> {
    val action = SetPayloadSizeAction(sts, mtu)
    return Singles.irrelevant(action)
  }
}
