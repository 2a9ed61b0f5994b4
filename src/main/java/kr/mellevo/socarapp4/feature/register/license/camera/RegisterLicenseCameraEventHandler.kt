/*
 * Turns view model signals into actions on the license camera activity. A scanned license is
 * packed into a fresh Intent and set as the OK result, and then the activity finishes with a
 * transition. An empty scan or an error shows an alert whose OK button is handled by
 * ResumeOnClickListener, with 0 for the empty case and 1 for errors. Signals of any other type are
 * ignored.
 */
package kr.mellevo.socarapp4.feature.register.license.camera

import app.resources5.StyledAlertBuilder
import android.app.Activity
import android.content.Intent
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import mellevo.Mellevo.R

internal class RegisterLicenseCameraEventHandler(
    private val activity: RegisterLicenseCameraActivity
) : (BaseViewModel.Signal) -> Unit {

    override fun invoke(signal: BaseViewModel.Signal) {
        when (signal) {
            is LicenseCameraViewModel.LicenseScannedSignal -> {
                // The result is set on activity.activity, the same object that is finished below.
                val resultActivity = activity.activity
                val result = RegisterLicenseCameraActivity.ScannedResult(signal.scannedDrivingLicense)
                val intent = Intent()
                val resultClass = RegisterLicenseCameraActivity.ScannedResult::class
                // The result is stored under a key derived from the result class name.
                resultActivity.intentExtractor.putToResultIntent(
                    intent,
                    "${resultClass.qualifiedName ?: resultClass.jvmName}<result-intent-item>",
                    result,
                    RegisterLicenseCameraActivity.ScannedResult::class
                )
                // The result must be set before finishing so that the caller receives the OK code
                // together with the intent.
                resultActivity.setResult(Activity.RESULT_OK, intent)
                activity.activity.finishWithTransition().asScene()

            }
            is LicenseCameraViewModel.EmptyScanSignal -> {
                StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
                    .setTitle(R.string.alert_title_oh)
                    .setMessage(R.string.alert_error_msg_driving_license_not_scan)
                    .setPositiveButton(R.string.ok, ResumeOnClickListener(activity, 0))
                    .show()

            }
            is LicenseCameraViewModel.ErrorSignal -> {
                StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
                    .setTitle(R.string.alert_title_oh)
                    .setMessage(signal.throwable.message)
                    .setPositiveButton(R.string.ok, ResumeOnClickListener(activity, 1))
                    .show()
            }
        }
    }

}
