/*
 * Picks the first notification of a validation result whose id is not in the excluded set, keeping
 * the result's order.
 */
package kr.mellevo.socarapp4.feature.reservation.time

import kr.mellevo.protocol.server.CarRentalIntervalNotification
import kr.mellevo.protocol.server.ValidateCarRentalIntervalResult

internal class FirstUnseenNotification(private val excludedIds: Set<String>) :
    (ValidateCarRentalIntervalResult) -> CarRentalIntervalNotification? by {
    /**
     * Gives null when there are no notifications or every one of them has an excluded id.
     */
    it.notifications.firstOrNull { notification ->
        notification.id !in excludedIds
    }
}
