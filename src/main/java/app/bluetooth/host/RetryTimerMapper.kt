/*
 * Delays each value and then passes it on unchanged. The delay is 1 ms when the Optional is
 * defined and SCAN_RETRY_INTERVAL, which is 3000 ms, when it is empty.
 */
package app.bluetooth.host

import io.reactivex.Single
import io.reactivex.SingleSource
import java.util.concurrent.TimeUnit
import kr.mellevo.optional.Optional

internal class RetryTimerMapper : (Any) -> SingleSource<Any> {
    override fun invoke(p1: Any): SingleSource<Any> {
        // The argument must be an Optional; any other type makes the cast throw
        // ClassCastException.
        return Single.timer(
            if ((p1 as Optional<*>).isDefined) 1L else ScanTimings.SCAN_RETRY_INTERVAL,
            TimeUnit.MILLISECONDS
        )
            .map { p1 }
    }
}
