/*
 * Reads the reservation id from a drive log, which may be null.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.socarapp4.feature.drive.DriveStatusViewModel.DriveCommonLog

object ReservationIdOf : Function1<DriveCommonLog, Int?> {
    override fun invoke(it: DriveCommonLog): Int? = it.reservationId
}
