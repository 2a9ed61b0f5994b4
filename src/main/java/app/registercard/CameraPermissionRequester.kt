/*
 * Asks for the camera permission through the activity's permission launcher each time it is
 * invoked with Unit.
 */
package app.registercard

import android.Manifest
import kr.mellevo.socarapp4.feature.register.card.RegisterCardActivity

class CameraPermissionRequester(
    private val activity: RegisterCardActivity,
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        activity.permissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
    }
}
