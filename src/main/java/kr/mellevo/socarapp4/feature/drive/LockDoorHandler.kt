/*
 * Handles a lock-door tap from the smart key bottom sheet: logs the click with the sheet state
 * first, then sends the lock command.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.protocol.server.SmartKeyCommand

/**
 * [invoke]
 * - request lock door
 */
internal class LockDoorHandler(
  private val activity: DriveStatusActivity
) : (BottomSheetSmartKey.State) -> Unit {
  override fun invoke(p1: BottomSheetSmartKey.State) {
    SmartKeyCommand.LOCK_DOOR.run {
      activity.smartKeyViewModel.logSmartKeyClick(p1, this@run)
      activity.smartKeyViewModel.command(this@run)
    }
  }

}
