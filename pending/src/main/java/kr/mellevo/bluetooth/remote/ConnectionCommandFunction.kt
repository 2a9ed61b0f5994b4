package kr.mellevo.bluetooth.remote

import io.reactivex.SingleSource
import com.polidea.rxandroidble2.RxBleConnection as BluetoothConnection
import app.bluetooth.host.GattTimeouts
import rx.single.Irrelevant as BackPressEvent
import lambdas.StsRequestParams
import rx.single.timeoutMillis

internal class ConnectionCommandFunction(
  private val sts: BluetoothRemoteSts,
  private val connection: BluetoothConnection,
  private val params: StsRequestParams
) : (Any) -> SingleSource<out Any> {
  /**
   * Throws ClassCastException if the item is not a BackPressEvent.
   */
  override fun invoke(it: Any): SingleSource<out Any> = (it as BackPressEvent)
    .let {
      // The timeout covers the write, the channel lookup and the response, not each step
      // separately.
      sts.writeText(connection, params.commandMessage)
        .doOnEvent(WriteResultErrorHandler(sts))
        .flatMap(AwaitResponseFunction(sts))
        .flatMap(ResponseRouterFunction(params, sts))
        .timeoutMillis(GattTimeouts.COMMUNICATION_TIMEOUT, CommunicationTimeoutSupplier)
    }
}
