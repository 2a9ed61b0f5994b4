/*
 * Millisecond timeouts: 6 s scan, 4 s wait for scan, 3 s write, and 15 s for both read and
 * communication.
 */
package app.bluetooth.host

import java.util.concurrent.TimeUnit

internal object GattTimeouts {
    val SCAN_TIMEOUT: Long = TimeUnit.SECONDS.toMillis(6)
    val WAIT_SCAN_TIMEOUT: Long = TimeUnit.SECONDS.toMillis(4)

    val READ_TIMEOUT: Long = TimeUnit.SECONDS.toMillis(15)
    val WRITE_TIMEOUT: Long = TimeUnit.SECONDS.toMillis(3)
    val COMMUNICATION_TIMEOUT: Long = TimeUnit.SECONDS.toMillis(15)
}
