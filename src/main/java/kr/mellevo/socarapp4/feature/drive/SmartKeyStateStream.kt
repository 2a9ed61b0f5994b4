/*
 * Ignores its Unit input and returns the smart key view's first emitted state change as a single,
 * which fails if the stream ends without one.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.SingleSource

internal class SmartKeyStateStream(
  private val activity: DriveStatusActivity
) : (Unit) -> SingleSource<out BottomSheetSmartKey.State> {
  override fun invoke(it: Unit): SingleSource<out BottomSheetSmartKey.State> {
    return activity.binding.smartKey.stateChanges().firstOrError()
  }

}
