/*
 * Returns a Single holding the first item of the smart key sheet's stateChanges(), which fails if
 * that stream completes without emitting.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.SingleSource

internal class StateChangesFirst(private val activity: DriveStatusActivity) : (Unit) -> SingleSource<out BottomSheetSmartKey.State> {

    override fun invoke(p1: Unit): SingleSource<out BottomSheetSmartKey.State> {
        return activity.binding.smartKey.stateChanges().firstOrError()
    }

}
