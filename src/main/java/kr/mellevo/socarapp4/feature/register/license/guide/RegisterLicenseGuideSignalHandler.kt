/*
 * Reacts to the payment-card signal from the view model. If a card must be registered, it shows an
 * alert whose register and cancel buttons are handled by AlertButtonClickListener with codes 1 and
 * 2. Otherwise it asks for camera permission with the activity's request code.
 */
package kr.mellevo.socarapp4.feature.register.license.guide

import android.Manifest
import app.inject.licenseguide.AlertButtonClickListener
import app.resources5.StyledAlertBuilder
import app.state.requestPermissionsCompat
import mellevo.Mellevo.R

class RegisterLicenseGuideSignalHandler(private val activity: RegisterLicenseGuideActivity) :
    (RegisterLicenseGuideViewModel.NotifyShouldRegisterCardSignal) -> Unit {

    override fun invoke(signal: RegisterLicenseGuideViewModel.NotifyShouldRegisterCardSignal) {
        if (signal.shouldRegisterPaymentCard) {
            // The dialog is not cancelable, so back or outside taps cannot close it and the user
            // must choose one of the two buttons.
            StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
                .setCancelable(false)
                .setTitle(R.string.alert_title_oh)
                .setMessage(R.string.request_creditcard_alert_text)
                .setPositiveButton(
                    R.string.request_creditcard_alert_register,
                    AlertButtonClickListener(activity, 1)
                ).setNegativeButton(
                    R.string.request_creditcard_alert_cancel,
                    AlertButtonClickListener(activity, 2)
                ).show()
        } else {
            // The permission result is identified by cameraPermissionRequestCode, so the
            // activity's result handling must check that same code.
            activity.activity.requestPermissionsCompat(
                arrayOf(Manifest.permission.CAMERA),
                activity.cameraPermissionRequestCode
            )
        }
    }
}
