/*
 * On any error, clears the remote's connection with an empty Optional and then finishes the
 * remote; the error is ignored.
 */
package lambdas

import kr.mellevo.bluetooth.remote.BluetoothRemoteBase
import kr.mellevo.optional.Optional

class FinishOnError(val remote: BluetoothRemoteBase) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        val remote = this.remote

        remote.connectionSubject.onNext(Optional.none())
        remote.finish()
    }
}
