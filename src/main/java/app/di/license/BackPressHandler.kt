/*
 * Turns each Irrelevant signal into a back press on the license confirm activity's dispatcher; the
 * signal's value is never read.
 */
package app.di.license

import rx.single.Irrelevant
import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmActivity

class BackPressHandler(
    private val activity: RegisterLicenseConfirmActivity
) : (Irrelevant) -> Unit {
    override fun invoke(it: Irrelevant) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
