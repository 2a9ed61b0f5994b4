/*
 * Turns each task state into a short-lived boolean flag. The state itself is ignored, and the
 * false value arrives resultNotificationDelayMillis later.
 */
package app.smartkey

import io.reactivex.Flowable
import java.util.concurrent.TimeUnit
import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyNotificationService
import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyTaskState
import org.reactivestreams.Publisher

object SmartKeyTimeoutFlag : Function1<SmartKeyTaskState, Publisher<out Boolean>> {

    // emits true at once, then false after the delay
    override operator fun invoke(it: SmartKeyTaskState): Publisher<out Boolean> {
        // The timer emits once and completes, so the stream ends after the false value.
        return Flowable.timer(SmartKeyNotificationService.resultNotificationDelayMillis, TimeUnit.MILLISECONDS)
            .map { false }.startWith(true)
    }
}
