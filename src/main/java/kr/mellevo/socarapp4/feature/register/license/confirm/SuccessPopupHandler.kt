/*
 * Reacts to each register-success signal by showing the confirm activity's success popup; the
 * signal's contents are not read.
 */
package kr.mellevo.socarapp4.feature.register.license.confirm

class SuccessPopupHandler(private val activity: RegisterLicenseConfirmActivity) : (RegisterLicenseConfirmViewModel.RegisterSuccessSignal) -> Unit {

    override fun invoke(signal: RegisterLicenseConfirmViewModel.RegisterSuccessSignal) {
        activity.showSuccessPopup()
    }
}
