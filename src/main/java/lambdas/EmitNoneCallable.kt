/*
 * When called, pushes an empty Optional into the remote's connection subject and returns Unit.
 */
package lambdas

import java.util.concurrent.Callable
import kr.mellevo.bluetooth.remote.BluetoothRemoteBase
import kr.mellevo.optional.Optional

class EmitNoneCallable(val remote: BluetoothRemoteBase) : Callable<Any> {

    override fun call() = remote.connectionSubject.onNext(Optional.none())
}
