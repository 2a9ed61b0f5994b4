/*
 * Tests whether an optional time is present and whether the current moment falls inside the window
 * that ends at it.
 */
package app.smartkey

import app.format.isFutureMillis
import app.format.isPastMillis
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyNotificationService

class IsWithinUnlockWindow : Function1<Optional<Long>, Boolean> {

    // true while now lies between (time - longDelayMillis) and time
    override operator fun invoke(endTime: Optional<Long>): Boolean {
        // An empty Optional short-circuits to false before getOrThrow is reached.
        return endTime.isDefined &&
            endTime.getOrThrow().run {
                isPastMillis(this - SmartKeyNotificationService.longDelayMillis) && isFutureMillis(this)
            }
    }
}
