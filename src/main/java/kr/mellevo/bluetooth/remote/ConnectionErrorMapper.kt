package kr.mellevo.bluetooth.remote

import network.timing.ResponseTiming
import io.reactivex.Flowable
import kr.mellevo.bluetooth.model.BluetoothRequestFailException
import org.reactivestreams.Publisher

// Turns a request failure into the response it carries; other errors pass through.
internal object ConnectionErrorMapper : (Throwable) -> Publisher<out ResponseTiming> {
  /**
   * A request failure becomes a one-item stream of its response; other errors are re-emitted
   * unchanged.
   */
  override fun invoke(throwable: Throwable): Publisher<out ResponseTiming> = when (throwable) {
    is BluetoothRequestFailException -> Flowable.just(throwable.bluetoothResponse)
    else -> Flowable.error(throwable)
  }
}
