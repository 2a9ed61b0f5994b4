/*
 * Forwards a Unit-taking callback to the activity's back-press dispatcher, so it runs the same
 * back handling as the system Back button.
 */
package kr.mellevo.socarapp4.feature.register.license.camera

class BackPressLambda(private val activity: RegisterLicenseCameraActivity) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
