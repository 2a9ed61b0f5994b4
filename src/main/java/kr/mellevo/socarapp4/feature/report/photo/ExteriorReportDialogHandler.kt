/*
 * Shows a confirm/cancel alert whenever an exterior report signal arrives, with its title and body
 * read from string resources through the activity.
 */
package kr.mellevo.socarapp4.feature.report.photo

import app.bike.map.BikeMapActionListener
import app.resources5.StyledAlertBuilder
import mellevo.Mellevo.R

internal class ExteriorReportDialogHandler(
    private val activity: ReportCarPhotoActivity
) : Function1<ReportCarPhotoViewModel.ReportExteriorSignal, Unit> {
    override fun invoke(it: ReportCarPhotoViewModel.ReportExteriorSignal) {
        StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
            .setTitle(activity.getString(R.string.CarReportPhoto_alert_title_external_photo_sended))
            .setMessage(activity.getString(R.string.CarReportPhoto_alert_body_external_photo_sended))
            .setPositiveButton(R.string.mellevo_confirm,
                BikeMapActionListener(10, it, activity))
            .setNegativeButton(R.string.mellevo_cancel, null)
            .show()
    }
}
