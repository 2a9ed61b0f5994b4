/*
 * Clears the remote's connection by emitting an empty Optional, then calls finish() on the remote,
 * in that order.
 */
package lambdas

import kr.mellevo.bluetooth.remote.BluetoothRemoteBase
import kr.mellevo.optional.Optional

class FinishAction(val remote: BluetoothRemoteBase) : () -> Unit {

    override fun invoke() {
        val remote = this.remote
        remote.connectionSubject.onNext(Optional.none())
        remote.finish()
    }
}
