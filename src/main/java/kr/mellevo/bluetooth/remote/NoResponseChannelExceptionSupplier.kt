package kr.mellevo.bluetooth.remote

import kr.mellevo.bluetooth.model.BluetoothNoResponseChannelException

/**
 * Creates a new no-response-channel exception on each call.
 */
internal object NoResponseChannelExceptionSupplier : kotlin.jvm.functions.Function0<Throwable> {
  override fun invoke(): Throwable = BluetoothNoResponseChannelException()
}
