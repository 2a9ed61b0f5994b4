/*
 * An error handler that ignores the failure and emits the MTU the connection reports at that
 * moment, so the chain goes on with a size.
 */
package kr.mellevo.bluetooth.remote

import com.polidea.rxandroidble2.RxBleConnection
import io.reactivex.Single
import io.reactivex.SingleSource

class MtuFallbackOnError(
  private val connection: RxBleConnection
) : (Throwable) -> SingleSource<out Int> {

  override fun invoke(throwable: Throwable): SingleSource<out Int> {
    return Single.just(connection.mtu)
  }
}
