/*
 * Logs the click against the current smart key state before sending HAZARD_ON, so the log entry is
 * written before the command is issued.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.protocol.server.SmartKeyCommand

/** 비상등 켜기 버튼을 눌렀을 때 실행할 람다 */
class HazardOnCommandHandler(
    private val activity: DriveStatusActivity
) : (BottomSheetSmartKey.State) -> Unit {
    override fun invoke(currentState: BottomSheetSmartKey.State) {
        activity.smartKeyViewModel.logSmartKeyClick(currentState, SmartKeyCommand.HAZARD_ON)
        activity.smartKeyViewModel.command(SmartKeyCommand.HAZARD_ON)
    }
}
