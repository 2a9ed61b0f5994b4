/*
 * Scan timings in milliseconds: a 7000 ms scan and an 8000 ms wait for it, one second longer.
 * Connection and scan retries are both spaced 3000 ms apart.
 */
package app.bluetooth.host

import java.util.concurrent.TimeUnit

internal object ScanTimings {
    val SCAN_TIMEOUT: Long = TimeUnit.SECONDS.toMillis(7)
    val WAIT_SCAN_TIMEOUT: Long = SCAN_TIMEOUT + TimeUnit.SECONDS.toMillis(1)
    val CONNECTION_RETRY_INTERVAL: Long = TimeUnit.SECONDS.toMillis(3)
    val SCAN_RETRY_INTERVAL: Long = TimeUnit.SECONDS.toMillis(3)
}
