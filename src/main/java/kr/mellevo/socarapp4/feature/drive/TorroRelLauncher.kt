/*
 * Opens TorroRelActivity in BY_POLICY mode whenever a smart key reset signal arrives.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.socarapp4.feature.returns.customerservice.TorroRelActivity

class TorroRelLauncher(
    private val activity: DriveStatusActivity
) : (SmartKeyViewModel.SmartKeyResetSignal) -> Unit {

    override fun invoke(signal: SmartKeyViewModel.SmartKeyResetSignal) {
        // The signal's contents are ignored. The result comes back through the activity's
        // settingsLauncher.
        activity.activity.startActivityForResult(
            resultLauncher = activity.settingsLauncher,
            startArgs = TorroRelActivity.StartArgs(
                TorroRelActivity.Type.BY_POLICY
            )
        )
    }
}
