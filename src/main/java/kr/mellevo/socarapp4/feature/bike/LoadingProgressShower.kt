/*
 * Shows the activity's loading progress when a scan-started signal arrives; the signal's content
 * is unused.
 */
package kr.mellevo.socarapp4.feature.bike

class LoadingProgressShower(private val activity: BikeMapActivity) : (BikeMapViewModel.ScanStartedSignal) -> Unit {

  override fun invoke(signal: BikeMapViewModel.ScanStartedSignal) {
    activity.showLoadingProgress()
  }
}
