/*
 * Logs the close click through the view model, then sends a back press to the activity's
 * dispatcher.
 */
package kr.mellevo.socarapp4.feature.report.photo

class CloseClickHandler(private val activity: ReportCarPhotoActivity) : (rx.single.Irrelevant) -> Unit {
  override fun invoke(event: rx.single.Irrelevant) {
    with(activity) {
      viewModel.logClickClose()
      onBackPressedDispatcher.onBackPressed()
    }
  }
}
