package kr.mellevo.socarapp4.feature.report.photo

/**
 * Sets each received string as the report photo screen's toolbar title.
 */
class ToolbarTitleUpdater(private val activity: ReportCarPhotoActivity) : (String) -> Unit {
  override fun invoke(title: String) {
    activity.binding.toolbar.setTitle(title)
  }
}
