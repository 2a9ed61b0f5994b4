/*
 * Turns a write result and its read stream into the first timed response. The write's elapsed time
 * goes to the parser chosen by command type, and a stream with no parsed response ends in
 * BluetoothNoResponseException.
 */
package kr.mellevo.bluetooth.remote

import network.timing.ResponseTiming
import io.reactivex.Flowable
import io.reactivex.SingleSource
import kr.mellevo.protocol.server.bluetooth.BluetoothCommand
import lambdas.StsRequestParams
import rx.single.firstOrError

// Status commands read state responses; every other command reads validity responses.
internal class ResponseRouterFunction(
  private val params: StsRequestParams,
  private val sts: BluetoothRemoteSts
) : (Pair<BluetoothRemoteBase.WriteResult, Flowable<ByteArray>>) -> SingleSource<out ResponseTiming> {
  override fun invoke(p: Pair<BluetoothRemoteBase.WriteResult, Flowable<ByteArray>>) = p
    .let { (writeResult: BluetoothRemoteBase.WriteResult, readStream: Flowable<ByteArray>) ->
      val writtenElapsedMillis = writeResult.writtenElapsedMillis
      // Only GET_STATUS takes the state parser; every other type, including any added later, falls
      // to validityResponses.
      when (params.commandType) {
        BluetoothCommand.Type.GET_STATUS -> sts.stateResponses(readStream, writtenElapsedMillis)
        else -> sts.validityResponses(readStream, writtenElapsedMillis)
      }
    }
    .firstOrError(NoResponseExceptionSupplier)
}
