/*
 * After a write, takes the first notification channel that holds a read stream, unwraps it and
 * pairs it with the write result; if none comes, BluetoothNoResponseChannelException is raised.
 */
package kr.mellevo.bluetooth.remote

import io.reactivex.Flowable
import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import rx.single.firstOrError

internal class AwaitResponseFunction(
  private val sts: BluetoothRemoteSts
) : (BluetoothRemoteBase.WriteResult) -> SingleSource<out Pair<BluetoothRemoteBase.WriteResult, Flowable<ByteArray>>> {
  /**
   * The cast lets the untyped unwrapper accept the stream optional.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(writeResult: BluetoothRemoteBase.WriteResult) = sts.notificationChannels
    .flowable()
    .filter(HasResponsePredicate())
    .map(UnwrapOptionalFunction2 as (Optional<Flowable<ByteArray>>) -> Flowable<ByteArray>)
    .firstOrError(NoResponseChannelExceptionSupplier)
    .map(PairWithResponseMapper(writeResult))
}
