/*
 * True only for a TimeoutException or a BleScanException. Every other throwable gives false.
 */
package app.bluetooth.host

import com.polidea.rxandroidble2.exceptions.BleScanException
import java.util.concurrent.TimeoutException

internal object ScanErrorCheck : (Throwable) -> Boolean {
    override fun invoke(p1: Throwable): Boolean {
        return (p1 is TimeoutException || p1 is BleScanException);
    }
}
