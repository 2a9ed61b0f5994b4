/*
 * Starts issueCommands for sts.rentalId whenever the write ends, whether it succeeded or failed.
 */
package kr.mellevo.bluetooth.remote

import io.reactivex.rxkotlin.subscribeBy
import app.lifecycle7.untilProcess
import rx.single.subscribeOnIo

internal class WriteResultErrorHandler(
  private val sts: BluetoothRemoteSts
) : (BluetoothRemoteBase.WriteResult?, Throwable?) -> Unit {
  override fun invoke(writeResult: BluetoothRemoteBase.WriteResult?, error: Throwable?) {
    // Fire and forget: runs on IO, errors go to the shared logger.
    sts.issueCommands(sts.rentalId)
      .subscribeOnIo()
      .untilProcess()
      .subscribeBy(onError = sts.logErrorFunctions.get().onError)
  }
}
