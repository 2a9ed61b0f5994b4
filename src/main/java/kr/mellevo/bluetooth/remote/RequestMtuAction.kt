package kr.mellevo.bluetooth.remote

import rx.single.Irrelevant as BackPressEvent
import io.reactivex.SingleSource
import rx.single.irrelevant
import io.reactivex.rxkotlin.Singles

/**
 * Turns a negotiated MTU into a side effect that sets the batch size, emitting an irrelevant
 * event.
 */
class RequestMtuAction(
  private val sts: BluetoothRemoteSts
) : (Int) -> SingleSource<out BackPressEvent> {

  override fun invoke(mtu: Int): SingleSource<out BackPressEvent> {
    val action = SetPayloadSizeAction(sts, mtu)
    return Singles.irrelevant(action)
  }
}
