/*
 * When invoked, wraps the byte flowable in an Optional and pushes it onto the notification
 * channels of the shared status object.
 */
package kr.mellevo.bluetooth.remote

import kr.mellevo.optional.asOptional
import io.reactivex.Flowable

class EmitOptionalAction(
  private val sts: BluetoothRemoteSts,
  private val flowable: Flowable<ByteArray>,
) : () -> Unit {

  override fun invoke() {
    val rawData = flowable
      .asOptional()

    sts.notificationChannels.onNext(rawData)
  }
}
