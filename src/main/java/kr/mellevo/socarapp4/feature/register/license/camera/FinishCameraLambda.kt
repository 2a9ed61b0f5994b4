/*
 * Closes the camera screen through the activity's transition-aware finish when invoked with no
 * arguments.
 */
package kr.mellevo.socarapp4.feature.register.license.camera

class FinishCameraLambda(private val activity: RegisterLicenseCameraActivity) : () -> Unit {
    override fun invoke() {
        activity.activity.finishWithTransition().asScene()
    }
}
