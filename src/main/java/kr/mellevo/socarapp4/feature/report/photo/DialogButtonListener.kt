package kr.mellevo.socarapp4.feature.report.photo

import android.content.DialogInterface

// Mode 0 closes the screen directly; any other mode dismisses the activity's dialog first.
internal class DialogButtonListener(private val activity: ReportCarPhotoActivity, private val mode: Int) : DialogInterface.OnClickListener {
    /**
     * Mode 0 skips dismissDialog because the clicked alert closes itself.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when(mode) {
            0 -> {
                activity.activity.finishWithTransition().asPaging()
            }
            else -> {
                activity.dismissDialog()
                activity.activity.finishWithTransition().asPaging()
            }
        }
    }
}
