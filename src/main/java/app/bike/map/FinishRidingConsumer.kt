/*
 * Ends the ride with the given id through the bike map view model, always passing false as the
 * second argument.
 */
package app.bike.map

import kr.mellevo.socarapp4.feature.bike.BikeMapActivity

internal class FinishRidingConsumer(private val activity: BikeMapActivity) : Function1<String, Unit> {
    override fun invoke(ridingId: String) {
        activity.bikeMapViewModel.finishJaltaLix(ridingId, false)
    }
}
