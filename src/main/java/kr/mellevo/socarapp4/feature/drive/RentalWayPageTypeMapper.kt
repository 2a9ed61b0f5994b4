/*
 * Maps current rental data to a pair: the rental way's page type, and "enable" or "disable" from
 * the flag given at construction.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional

class RentalWayPageTypeMapper(
    private val viewModel: DriveStatusViewModel,
    private val enabled: Boolean
) : (CurrentRentalData) -> Pair<Optional<String>, String> {

    override fun invoke(currentRentalData: CurrentRentalData): Pair<Optional<String>, String> {
        val pageType = with(viewModel) {
            // If the rental, the car rental or the way is null, the page type is an empty
            // Optional.
            currentRentalData.rental?.carRental?.way?.let { way ->
                way.toPageType()
            }
        }.asOptional()
        val pageState = if (enabled) "enable" else "disable"

        return pageType to pageState
    }
}
