/*
 * Marks a smart key animation as finished by pushing COMPLETE and then NONE to the bottom sheet's
 * animation state subject.
 */
package kr.mellevo.socarapp4.feature.drive

import progress.AnimationCallbacks

class CompleteAnimationHandler(
    private val bottomSheetSmartKey: BottomSheetSmartKey
) : (AnimationCallbacks) -> Unit {
    override fun invoke(unit: AnimationCallbacks) {
        bottomSheetSmartKey.animationStateSubject.onNext(BottomSheetSmartKey.AnimationState.COMPLETE)
        // NONE goes second, so the last value pushed resets the state after COMPLETE.
        bottomSheetSmartKey.animationStateSubject.onNext(BottomSheetSmartKey.AnimationState.NONE)
    }
}
