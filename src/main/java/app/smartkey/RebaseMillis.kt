/*
 * Moves a rental start earlier by longDelayMillis, then later by pollIntervalMillis. For example,
 * a start of 100000 with a delay of 30000 and a poll of 5000 gives 75000.
 */
package app.smartkey

import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyNotificationService

object RebaseMillis : Function1<Long, Long> {

    override operator fun invoke(rentalStartTime: Long): Long {
        return rentalStartTime - SmartKeyNotificationService.longDelayMillis + SmartKeyNotificationService.pollIntervalMillis
    }
}
