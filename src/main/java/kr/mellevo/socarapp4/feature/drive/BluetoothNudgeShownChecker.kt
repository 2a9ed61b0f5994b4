/*
 * Maps a string key to a SingleSource saying whether the Bluetooth return nudge was already shown,
 * as read from the drive preference store.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.SingleSource
import app.pref.SmartKeyStore

class BluetoothNudgeShownChecker(
    val smartKeyViewModel: SmartKeyViewModel,
) : (String) -> SingleSource<out Boolean> {
    override fun invoke(it: String): SingleSource<out Boolean> {
        return (smartKeyViewModel.drivePref.get() as SmartKeyStore).isBluetoothReturnNudgeShown(it)
    }
}
