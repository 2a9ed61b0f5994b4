/*
 * Pauses the ride with the given id by calling updateJaltaLixPause on the activity's bike map view
 * model.
 */
package app.bike.map

import kr.mellevo.socarapp4.feature.bike.BikeMapActivity

internal class RidingPauseConsumer(private val activity: BikeMapActivity) : Function1<String, Unit> {
    override fun invoke(ridingId: String) {
        activity.bikeMapViewModel.updateJaltaLixPause(ridingId)
    }
}
