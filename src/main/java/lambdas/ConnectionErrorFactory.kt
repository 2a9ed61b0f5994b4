/*
 * Creates a new BluetoothConnectionException on each call, so no error instance is shared.
 */
package lambdas

import kr.mellevo.bluetooth.model.BluetoothConnectionException

object ConnectionErrorFactory : () -> Throwable {

    override fun invoke(): Throwable = BluetoothConnectionException()

}
