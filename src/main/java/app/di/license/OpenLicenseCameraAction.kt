/*
 * Starts the license camera screen for a result through the screen's scanLicenseLauncher, so the
 * outcome returns via that launcher rather than this action; the Unit argument is ignored and
 * nothing is returned.
 */
package app.di.license

import kr.mellevo.socarapp4.feature.register.license.camera.RegisterLicenseCameraActivity
import kr.mellevo.socarapp4.feature.register.license.confirm.RegisterLicenseConfirmActivity

class OpenLicenseCameraAction(
    private val activity: RegisterLicenseConfirmActivity,
) : (Unit) -> Unit {

    override fun invoke(it: Unit) {
        with(activity) {
            // inside with(), `activity` is the screen's own activity property
            activity
                .requestActivityForResult(RegisterLicenseCameraActivity::class.java, scanLicenseLauncher)
                .asPaging()
        }
    }
}
