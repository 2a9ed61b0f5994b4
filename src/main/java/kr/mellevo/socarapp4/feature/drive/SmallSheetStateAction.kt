/*
 * On any optional string, even an empty one, pushes the SMALL state into the smart key bottom
 * sheet state stream.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.optional.Optional

internal class SmallSheetStateAction(
  private val activity: DriveStatusActivity
) : (Optional<String>) -> Unit {
  override fun invoke(p1: Optional<String>) {
    activity.smartKeyViewModel.bottomSheetState.onNext(BottomSheetSmartKey.State.SMALL)
  }
}
