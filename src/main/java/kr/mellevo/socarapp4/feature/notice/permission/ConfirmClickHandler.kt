package kr.mellevo.socarapp4.feature.notice.permission

import androidx.core.app.ActivityCompat
import app.permission.PermissionGroups

/**
 * Confirm asks for the required permissions; the answer comes back to the screen's
 * onRequestPermissionsResult under PERMISSION_REQUIRED.
 */
class ConfirmClickHandler(private val activity: PermissionNoticeActivity) : (Any) -> Unit {
    override fun invoke(click: Any) {
        ActivityCompat.requestPermissions(
            activity,
            PermissionGroups.REQUIRED,
            PermissionNoticeActivity.PermissionRequestCodes.PERMISSION_REQUIRED
        )
    }
}
