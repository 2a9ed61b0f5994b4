/*
 * Classifies a throwable as a lost connection when it is one of three RxAndroidBle exception
 * types.
 */
package lambdas

import com.polidea.rxandroidble2.exceptions.BleDisconnectedException
import com.polidea.rxandroidble2.exceptions.BleGattCallbackTimeoutException
import com.polidea.rxandroidble2.exceptions.BleGattException

class IsConnectionLostPredicate : (Throwable) -> Boolean {

    /**
     * Because `is` checks the runtime type, subclasses of these exceptions also match; every other
     * throwable gives false.
     */
    override fun invoke(it: Throwable) = when (it) {
        is BleDisconnectedException,
        is BleGattCallbackTimeoutException,
        is BleGattException -> true
        else -> false
    }

    /**
     * Shared stateless instance, exposed to Java as a static field.
     */
    companion object {
        @JvmField
        val INSTANCE = IsConnectionLostPredicate()
    }
}
