/*
 * For the given sheet state, logs a HORN_ON smart key click first, then sends HORN_ON through the
 * activity's smart key view model.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.protocol.server.SmartKeyCommand

internal class HornCommandHandler(private val activity: DriveStatusActivity) : (BottomSheetSmartKey.State) -> Unit {
    override fun invoke(state: BottomSheetSmartKey.State) {
        val command = SmartKeyCommand.HORN_ON
        activity.smartKeyViewModel.logSmartKeyClick(state, command)
        activity.smartKeyViewModel.command(command)
    }
}
