/*
 * Collapses the smart-key sheet to SMALL when it is FULL, and otherwise finishes the activity with
 * a transition.
 */
package kr.mellevo.socarapp4.feature.drive

/**
 * This blocks for the first state; if the stream is empty, the default SMALL counts as not
 * expanded, so the activity finishes.
 */
private fun DriveStatusActivity.SmartKeyExpandOrFinish() = {
    val isSmartKeyExpanded = binding.smartKey.stateChanges().first(BottomSheetSmartKey.State.SMALL)
        .map { state -> state == BottomSheetSmartKey.State.FULL }.blockingGet()
    if (isSmartKeyExpanded) {
        binding.smartKey.setState(BottomSheetSmartKey.State.SMALL)
    } else {
        activity.finishWithTransition().asScene()
    }
    Unit
}
