/*
 * Receives Unit signals and asks for WRITE_EXTERNAL_STORAGE through requestPermissionsCompat. It
 * passes the activity's permissionLauncher, so the grant result is handled by that launcher.
 */
package di.image.fullscreen

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import app.state.requestPermissionsCompat
import kr.mellevo.socarapp4.feature.image.FullScreenImageActivity

class WriteStoragePermissionRequester(private val activity: FullScreenImageActivity): (Unit) -> Unit {
    override
    public
    operator fun invoke(unit: Unit) {
        activity.activity.requestPermissionsCompat(
            arrayOf(WRITE_EXTERNAL_STORAGE),
            activity.permissionLauncher
        )
    }
}
