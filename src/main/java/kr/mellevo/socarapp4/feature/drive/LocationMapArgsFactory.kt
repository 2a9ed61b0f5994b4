/*
 * Turns an end-location update signal into LocationMapActivity start arguments: isStartPage is
 * false, and the signal's rentalId becomes carRentalId.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.socarapp4.feature.reservation.location.map.LocationMapActivity

object LocationMapArgsFactory : (DriveStatusViewModel.MoveToUpdateEndLocationSignal) -> LocationMapActivity.StartArgs {
    override fun invoke(signal: DriveStatusViewModel.MoveToUpdateEndLocationSignal): LocationMapActivity.StartArgs {
        return LocationMapActivity.StartArgs(isStartPage = false, carRentalId = signal.rentalId)
    }
}
