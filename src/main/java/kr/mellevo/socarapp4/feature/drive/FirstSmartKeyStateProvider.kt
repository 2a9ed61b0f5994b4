/*
 * Supplies the smart key view's current state as a single value for a chain.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.SingleSource

/** 첫 번째 [BottomSheetSmartKey.State] 값을 방출하는 [SingleSource]를 반환한다. */
class FirstSmartKeyStateProvider(
    private val activity: DriveStatusActivity
) : (Unit) -> SingleSource<out BottomSheetSmartKey.State> {
    /**
     * firstOrError signals NoSuchElementException if stateChanges completes before emitting.
     */
    override fun invoke(unit: Unit): SingleSource<out BottomSheetSmartKey.State> {
        return activity.binding.smartKey.stateChanges().firstOrError()
    }
}
