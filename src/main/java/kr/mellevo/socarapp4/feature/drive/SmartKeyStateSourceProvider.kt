/*
 * Supplies the smart key view's first state change as a Single and ignores the Unit input.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.SingleSource

class SmartKeyStateSourceProvider(
    private val activity: DriveStatusActivity
) : (Unit) -> SingleSource<out BottomSheetSmartKey.State> {
    /**
     * Errors with NoSuchElementException if stateChanges completes without emitting.
     */
    override fun invoke(unit: Unit): SingleSource<out BottomSheetSmartKey.State> {
        return activity.binding.smartKey.stateChanges().firstOrError()
    }
}
