/*
 * On a riding-creating signal, advances the activity's loading progress; the signal's content is
 * ignored.
 */
package kr.mellevo.socarapp4.feature.bike

class LoadingProgressUpdater(private val activity: BikeMapActivity) : (BikeMapViewModel.RidingCreatingSignal) -> Unit {

  override fun invoke(signal: BikeMapViewModel.RidingCreatingSignal) {
    activity.updateLoadingProgress()
  }
}
