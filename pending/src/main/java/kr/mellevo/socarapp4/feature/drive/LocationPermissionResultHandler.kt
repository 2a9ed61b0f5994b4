/*
 * Handles the result of a location permission request on the drive status screen. It first sets
 * the base activity's isEnableRequestActivityForResult flag back to true, then picks one of three
 * outcomes. If at least partial location is granted, it asks for location services, with
 * UnlockOnLocationResult as the accept callback. If the rationale check passes, it shows a
 * temporary-rejection alert. Otherwise it shows a permanent-rejection bottom sheet.
 */
package kr.mellevo.socarapp4.feature.drive

import androidx.activity.result.ActivityResultCallback
import app.dialog.BaseActivity
import app.device2.isPermissionGrantedPartialLocation
import app.resources5.StyledAlertBuilder
import app.state.requestLocationEnableForResult
import app.state.shouldShowRequestPermissionRationaleLocation
import kr.mellevo.socarapp4.common.view.widget.PermissionBottomSheet2
import mellevo.Mellevo.R

class LocationPermissionResultHandler(
    private val baseActivity: BaseActivity,
    private val activity: DriveStatusActivity
) : ActivityResultCallback<Map<String, Boolean>> {

    override fun onActivityResult(result: Map<String, Boolean>) {
        // The flag is set before the when block, so it is restored whichever of the three branches
        // runs.
        baseActivity.isEnableRequestActivityForResult.set(true)

        when {
            // The result map is never read; the granted state is queried again from the app
            // context, so a partial grant also counts as success here.
            activity.appContext.isPermissionGrantedPartialLocation() -> {
                requestLocationEnableForResult(
                    ctx = activity,
                    launcher = activity.requestNotificationPermissionLauncher,
                    onAccepted = UnlockOnLocationResult(activity)
                )
            }

            // This branch is reached only when partial location is not granted.
            activity.activity.shouldShowRequestPermissionRationaleLocation() -> {
                StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
                    .setMessage(R.string.smartkey_unlock_location_permission_temporary_rejection)
                    .setPositiveButton(R.string.confirm, null)
                    .show()
            }

            else -> {
                // This is the fallback when location is neither granted nor eligible for a
                // rationale. The sheet is shown through the activity's supportFragmentManager.
                PermissionBottomSheet2.builder(activity.context)
                    .setImage(R.drawable.ic_48_location, R.color.grey060)
                    .setTitle(activity.getString(R.string.smartkey_unlock_location_permission_permanent_rejection_title))
                    .setDescription(activity.getString(R.string.smartkey_unlock_location_permission_permanent_rejection_description))
                    .show(activity.supportFragmentManager)
            }
        }
    }
}
