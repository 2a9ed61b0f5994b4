/*
 * Selects the numeric reservation id from a drive log for mapping.
 */
package kr.mellevo.socarapp4.feature.drive

object ReservationIdSelector : (DriveStatusViewModel.DriveCommonLog) -> Int {

    override fun invoke(it: DriveStatusViewModel.DriveCommonLog) = it.reservationId
}
