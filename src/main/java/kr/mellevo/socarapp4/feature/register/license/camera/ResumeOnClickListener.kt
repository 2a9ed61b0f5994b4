/*
 * A dialog click listener that resumes the activity's view model when a button is pressed.
 */
package kr.mellevo.socarapp4.feature.register.license.camera

import android.content.DialogInterface

class ResumeOnClickListener(private val activity: RegisterLicenseCameraActivity, private val mode: Int) : DialogInterface.OnClickListener {
    override fun onClick(p0: DialogInterface?, p1: Int) {
        // Both mode branches call resume, and the clicked button index p1 is ignored.
        when (mode) {
            0 -> {
                activity.viewModel.resume()
            }

            else -> {
                activity.viewModel.resume()
            }
        }

    }
}
