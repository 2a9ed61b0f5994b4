/*
 * Given a riding id, calls finishJaltaLix on the activity's view model with that id, always
 * passing true as the second argument.
 */
package app.bike.map

import kr.mellevo.socarapp4.feature.bike.BikeMapActivity

class RidingFinisher(
    private val activity: BikeMapActivity,
) : (String) -> Unit by { ridingId ->
    activity.bikeMapViewModel.finishJaltaLix(ridingId, true)
}
