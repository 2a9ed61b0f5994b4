/*
 * Pushes each text change from the last-part-one ID-code field into the view model's stream as a
 * String.
 */
package app.di.license

import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmActivity

class IdCodeLastPartOneSink(
    private val activity: RegisterLicenseConfirmActivity,
) : (CharSequence) -> Unit {

    override fun invoke(it: CharSequence) {
        with(activity) {
            viewModel.idCodeLastPartOne.onNext(it.toString())
        }
    }
}
