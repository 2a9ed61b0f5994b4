/*
 * Finishes the license confirm activity when the view model reports that the promotion ad failed.
 */
package kr.mellevo.socarapp4.feature.register.license.confirm

import android.app.Activity

/** Closes the confirm screen with RESULT_OK. */
class ConfirmFinishHandler(private val activity: RegisterLicenseConfirmActivity) : (RegisterLicenseConfirmViewModel.PromotionAdFailedSignal) -> Unit {

    override fun invoke(signal: RegisterLicenseConfirmViewModel.PromotionAdFailedSignal) {
        activity.activity.run {
            // Set before finishing so the caller's result callback receives RESULT_OK.
            setResult(Activity.RESULT_OK)
            finishWithTransition().asPaging()
        }
    }
}
