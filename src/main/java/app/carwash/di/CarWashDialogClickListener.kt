/*
 * Dialog button listener whose fixed index picks the action; the pressed button and dialog are
 * ignored.
 */
package app.carwash.di

import android.content.DialogInterface
import kr.mellevo.socarapp4.feature.drive.wash.report.ReportCarWashActivity

class CarWashDialogClickListener(
    private val activity: ReportCarWashActivity,
    private val index: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Index 0 closes the activity with its transition; any other index sends the images
        // through the view model.
        when (index) {
            0 -> { activity.activity.finishWithTransition().asScene() }
            else -> { activity.viewModel.sendImages() }
        }
    }
}
