/*
 * Performs one command exchange for a request: the command text is written, a response channel is
 * awaited, and the reply is parsed by command type.
 */
package kr.mellevo.bluetooth.remote

import io.reactivex.SingleSource
import com.polidea.rxandroidble2.RxBleConnection
import app.bluetooth.host.GattTimeouts
import rx.single.Irrelevant
import lambdas.StsRequestParams
import rx.single.timeoutMillis

internal class ConnectionCommandFunction(
  private val sts: BluetoothRemoteSts,
  private val connection: RxBleConnection,
  private val params: StsRequestParams
) : (Any) -> SingleSource<out Any> {
  /**
   * Throws ClassCastException if the item is not a Irrelevant.
   */
  override fun invoke(it: Any): SingleSource<out Any> = (it as Irrelevant)
    .let {
      // Order matters: the write result feeds AwaitResponseFunction, whose pair feeds
      // ResponseRouterFunction; the timeout spans the whole chain, write included.
      sts.writeText(connection, params.commandMessage)
        .doOnEvent(WriteResultErrorHandler(sts))
        .flatMap(AwaitResponseFunction(sts))
        .flatMap(ResponseRouterFunction(params, sts))
        .timeoutMillis(GattTimeouts.COMMUNICATION_TIMEOUT, CommunicationTimeoutSupplier)
    }
}
