/*
 * Opens the report screen for the given string with the wash type fixed to AUTO, and sends the
 * result back through the car-wash activity's result launcher.
 */
package app.carwash

import kr.mellevo.socarapp4.feature.drive.wash.CarWashActivity
import kr.mellevo.socarapp4.feature.drive.wash.report.ReportCarWashActivity

class OpenReportCarWash(private val activity: CarWashActivity) : (String) -> Unit {
  override fun invoke(it: String) {
    activity.activity.startActivityForResult(
        activity.resultLauncher,
        ReportCarWashActivity.StartArgs(
          it, ReportCarWashActivity.WashType.AUTO
        )
      )
  }
}
