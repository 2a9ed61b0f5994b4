/*
 * Forwards a Boolean to the activity's showProgress, so it can serve as a function-typed callback.
 */
package kr.mellevo.socarapp4.feature.register.license.camera

internal class ProgressVisibilityHandler(
    private val activity: RegisterLicenseCameraActivity
) : (Boolean) -> Unit {

    override fun invoke(isOpaque: Boolean) {
        activity.showProgress(isOpaque)
    }

}
