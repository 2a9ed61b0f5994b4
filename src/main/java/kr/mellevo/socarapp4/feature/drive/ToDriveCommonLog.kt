/*
 * Builds an optional drive log from the current rental data and uuid. When there is no rental, the
 * result is null, which asOptional wraps.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.socarapp4.feature.drive.DriveStatusViewModel.DriveCommonLog
import app.uri.orElse

object ToDriveCommonLog : Function1<CurrentRentalData, Optional<DriveCommonLog>> {
    override fun invoke(data: CurrentRentalData): Optional<DriveCommonLog> {
        return when (data.rental) {
            // The id is parsed with toIntOrNull, so a non-numeric id like "A1" leaves
            // reservationId null. A missing progress falls back to UNKNOWN_PROGRESS_STATE before
            // toString.
            null -> null
            else -> DriveCommonLog(
                reservationId = data.rental.carRental?.id?.toIntOrNull(),
                progress = data.rental.progress
                    .orElse(UnknownProgressSupplier)
                    .toString(),
                uuid = data.uuid
            )
        }.asOptional()
    }
}
