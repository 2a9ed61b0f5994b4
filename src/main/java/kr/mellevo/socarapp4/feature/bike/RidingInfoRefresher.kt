/*
 * When riding starts, has the view model refresh the JaltaLix info, then finishes the activity's
 * loading progress.
 */
package kr.mellevo.socarapp4.feature.bike

class RidingInfoRefresher(private val activity: BikeMapActivity) : (BikeMapViewModel.RidingStartSignal) -> Unit {

  override fun invoke(signal: BikeMapViewModel.RidingStartSignal) {
    activity.bikeMapViewModel.updateJaltaLixInfo()
    activity.finishLoadingProgress()
  }
}
