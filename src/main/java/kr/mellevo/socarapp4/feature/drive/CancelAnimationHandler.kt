/*
 * Pushes CANCEL to the bottom sheet's animation state subject when invoked. The callbacks argument
 * is not read.
 */
package kr.mellevo.socarapp4.feature.drive

import progress.AnimationCallbacks

class CancelAnimationHandler(
    private val bottomSheetSmartKey: BottomSheetSmartKey
) : (AnimationCallbacks) -> Unit {
    override fun invoke(unit: AnimationCallbacks) {
        bottomSheetSmartKey.animationStateSubject.onNext(BottomSheetSmartKey.AnimationState.CANCEL)
    }
}
