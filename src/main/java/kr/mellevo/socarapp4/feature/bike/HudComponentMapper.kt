/*
 * Chooses the HUD component from (hasChosenMarker, isRiding). Riding takes priority over a chosen
 * marker, and Default is used only when both are false.
 */
package kr.mellevo.socarapp4.feature.bike

object HudComponentMapper : Function1<Pair<Boolean, Boolean>, BikeMapViewModel.HudComponentToShow> {
    override operator fun invoke(pair: Pair<Boolean, Boolean>): BikeMapViewModel.HudComponentToShow {
        val (hasChosenMarker, isRiding) = pair
        return when {
            // For example, (true, true) gives JaltaLix, not BikeDetail.
            isRiding -> BikeMapViewModel.HudComponentToShow.JaltaLix
            hasChosenMarker -> BikeMapViewModel.HudComponentToShow.BikeDetail
            else -> BikeMapViewModel.HudComponentToShow.Default
        }
    }
}
