/*
 * Pushes each text change from the first ID-code field into the view model's stream, converted to
 * a String.
 */
package app.di.license

import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmActivity

class IdCodeFirstPartSink(
    private val activity: RegisterLicenseConfirmActivity,
) : (CharSequence) -> Unit {

    override fun invoke(it: CharSequence) {
        with(activity) {
            viewModel.idCodeFirstPart.onNext(it.toString())
        }
    }
}
