package kr.mellevo.socarapp4.feature.report.photo

private class CloseClickHandler(private val activity: ReportCarPhotoActivity) : (rz.b) -> Unit {
  override fun invoke(event: rz.b) {
    with(activity) {
      viewModel.logClickClose()
      // The close click is logged before back is dispatched.
      onBackPressedDispatcher.onBackPressed()
    }
  }
}
