/*
 * Tests whether the current rental's start time, moved earlier by the service's long delay, is
 * already in the past.
 */
package app.smartkey

import app.format.isPastMillis
import app.uri.orElse
import kr.mellevo.socarapp4.feature.drive.CurrentRentalData
import kr.mellevo.socarapp4.feature.drive.smartkey.SmartKeyNotificationService

internal object RentalStartPastCheck : (CurrentRentalData) -> Boolean {
    override fun invoke(rentalData: CurrentRentalData): Boolean {
        // This is null when rental, car rental or interval is absent. Otherwise the check turns
        // true longDelayMillis before startAt.
        val isPast = rentalData.rental?.carRental?.interval?.let {
            isPastMillis(it.startAt - SmartKeyNotificationService.longDelayMillis)
        }

        // False is the fallback passed for the null case.
        return orElse(isPast) {
            false
        }
    }
}
