/*
 * Shows a confirmation dialog before a photo is removed from the report.
 */
package kr.mellevo.socarapp4.feature.drive.wash.report

import app.bike.map.BikeMapActionListener
import mellevo.Mellevo.R
import app.resources5.StyledAlertBuilder

/**
 * 사진을 삭제할 경우
 *
 */
class DeletePhotoDialogAction(private val activityHolder: ReportCarWashActivity.PhotoHolder, private val activity: ReportCarWashActivity, private val photo: ReportCarWashViewModel.ItemHolder.Photo) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        // The dialog takes its context from the photo holder. Only the positive button gets a
        // listener, built from the activity and this photo; cancel passes null.
        StyledAlertBuilder(activityHolder.context, R.style.MellevoAlertDialogTheme).run {
            setTitle(activityHolder.context.getString(R.string.CarReportPhoto_alert_title_delete_photo))
            setPositiveButton(R.string.mellevo_confirm, BikeMapActionListener(6, activity, photo))
            setNegativeButton(R.string.mellevo_cancel, null)
            show()
        }
    }

}
