/*
 * Returns a Single of the smart key sheet's first state change, and firstOrError makes it fail if
 * the stream completes without a state.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.SingleSource

class SmartKeyFirstStateProvider(private val activity: DriveStatusActivity) : (Unit) -> SingleSource<out BottomSheetSmartKey.State> {
    override fun invoke(it: Unit): SingleSource<out BottomSheetSmartKey.State> {
        return activity.binding.smartKey.stateChanges().firstOrError()
    }
}
