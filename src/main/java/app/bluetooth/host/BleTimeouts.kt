/*
 * Fixed timeouts in milliseconds: 6 s scan and read, 4 s wait for scan, 3 s write. For example, 6
 * s becomes 6000 ms.
 */
package app.bluetooth.host

import java.util.concurrent.TimeUnit

internal object BleTimeouts {
    val SCAN_TIMEOUT: Long = TimeUnit.SECONDS.toMillis(6)
    val WAIT_SCAN_TIMEOUT: Long = TimeUnit.SECONDS.toMillis(4)
    val READ_TIMEOUT: Long = TimeUnit.SECONDS.toMillis(6)
    val WRITE_TIMEOUT: Long = TimeUnit.SECONDS.toMillis(3)
}
