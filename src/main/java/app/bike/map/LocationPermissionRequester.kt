package app.bike.map

import androidx.activity.result.ActivityResultLauncher
import app.device2.startAppSettingsActivity
import rx.single.Irrelevant
import app.state.requestPermissionsTotalLocation
import app.state.shouldShowRequestPermissionRationaleLocation
import kr.mellevo.socarapp4.feature.bike.BikeMapActivity

class LocationPermissionRequester(
    private val activity: BikeMapActivity,
    private val permissionLauncher: ActivityResultLauncher<Array<String>>,
) : Function1<Irrelevant, Unit> {
    /**
     * When the rationale should be shown, the user is sent to the app settings screen; otherwise
     * the location permissions are requested through the launcher. The click signal itself is
     * ignored.
     */
    override fun invoke(event: Irrelevant) {
        if (activity.activity.shouldShowRequestPermissionRationaleLocation()) {
            activity.startAppSettingsActivity()
        } else {
            activity.activity.requestPermissionsTotalLocation(permissionLauncher)
        }
    }
}
