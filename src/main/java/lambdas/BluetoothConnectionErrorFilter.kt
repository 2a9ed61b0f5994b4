/*
 * Returns true only for BluetoothConnectionException or its subclasses; every other throwable
 * gives false.
 */
package lambdas

import kr.mellevo.bluetooth.model.BluetoothConnectionException

object BluetoothConnectionErrorFilter : (Throwable) -> Boolean {

    override fun invoke(th: Throwable): Boolean = th is BluetoothConnectionException

}
