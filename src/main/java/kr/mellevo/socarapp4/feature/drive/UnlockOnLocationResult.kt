/*
 * Accept callback passed as onAccepted when location services are requested for unlocking. It
 * ignores the LocationSettingsResponse and sends UNLOCK_DOOR to the smart-key view model.
 */
package kr.mellevo.socarapp4.feature.drive

import com.google.android.gms.location.LocationSettingsResponse
import kr.mellevo.protocol.server.SmartKeyCommand

class UnlockOnLocationResult(
    private val activity: DriveStatusActivity
) : (LocationSettingsResponse) -> Unit {

    override fun invoke(result: LocationSettingsResponse) {
        activity.smartKeyViewModel.command(SmartKeyCommand.UNLOCK_DOOR)
    }
}
