/*
 * Logs an unlock-door tap with the current state and the partial-location-permission and
 * location-service flags. It then requests full location permission through
 * requestLocationPermissionsLauncher.
 */
package kr.mellevo.socarapp4.feature.drive

import app.device2.isLocationServiceEnabled
import app.device2.isPermissionGrantedPartialLocation
import app.state.requestPermissionsTotalLocation
import kr.mellevo.protocol.server.SmartKeyCommand

/** 문열기 버튼을 눌렀을 때 실행할 람다 */
class UnlockDoorHandler(
    private val activity: DriveStatusActivity
) : (BottomSheetSmartKey.State) -> Unit {
    override fun invoke(currentState: BottomSheetSmartKey.State) {
        val granted = activity.context.isPermissionGrantedPartialLocation()
        val enabled = activity.context.isLocationServiceEnabled()
        activity.smartKeyViewModel.logSmartKeyClick(currentState, SmartKeyCommand.UNLOCK_DOOR, granted, enabled)
        // No UNLOCK_DOOR command is sent here; only the permission request follows the log.
        activity.activity.requestPermissionsTotalLocation(activity.requestLocationPermissionsLauncher)
    }
}
