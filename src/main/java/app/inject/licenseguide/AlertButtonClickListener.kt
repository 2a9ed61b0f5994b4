/*
 * Closes the license guide screen when a dialog button is clicked, first setting a result chosen
 * by the action code fixed at construction.
 */
package app.inject.licenseguide

import android.app.Activity
import android.content.DialogInterface
import kr.mellevo.socarapp4.feature.register.license.guide.RegisterLicenseGuideActivity

class AlertButtonClickListener(
    private val activity: RegisterLicenseGuideActivity,
    private val action: Int
) : DialogInterface.OnClickListener {

    // 0: close as canceled, 1: close as OK, anything else: close without a result
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The clicked button index is ignored, so one listener instance does the same thing
        // whichever button it is attached to.
        when (action) {
            0 -> {
                activity.activity.setResult(Activity.RESULT_CANCELED)
                activity.activity.finishWithTransition().asScene()
            }

            1 -> {
                activity.activity.setResult(Activity.RESULT_OK)
                activity.activity.finishWithTransition().asScene()
            }

            else -> activity.activity.finishWithTransition().asScene()
        }
    }
}
