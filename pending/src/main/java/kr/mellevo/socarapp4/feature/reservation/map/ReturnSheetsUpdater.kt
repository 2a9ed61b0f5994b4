/*
 * Applies a three-flag state (returning parking present, show info, show confirm) to
 * ReturnMapActivity's views. The first flag swaps the top search bar for the floating back button.
 * All three flags together pick a branch that opens, keeps or hides the return info and confirm
 * bottom sheets and the map blocker. Opening uses one-shot subscriptions that end with the
 * activity.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.rxkotlin.subscribeBy
import kr.mellevo.socarapp4.common.view.widget.BottomSheetReturnConfirm
import kr.mellevo.socarapp4.common.view.widget.BottomSheetReturnInfo
import app.lifecycle7.untilDestroy
import app.ui.extensions.setVisible

class ReturnSheetsUpdater(private val activity: ReturnMapActivity) :
    (Triple<Boolean, Boolean, Boolean>) -> Unit {

    override fun invoke(sheetsState: Triple<Boolean, Boolean, Boolean>) {
        val (hasReturningParking, showReturnInfo, showReturnConfirm) = sheetsState

        // Runs animateVisible with the ReturnMapActivity companion as receiver scope.
        with(ReturnMapActivity) {
            activity.binding.topSearchBar.animateVisible(!hasReturningParking)
            activity.binding.floatingBackButton.animateVisible(hasReturningParking)
        }

        // The confirm branch is checked first, so (true, true, true) opens both sheets and the
        // blocker. (true, false, false) matches no branch and leaves the sheets as they are.
        if (hasReturningParking && showReturnConfirm) {
            // first(HIDDEN) takes the first reported state, or HIDDEN if none arrives. The filter
            // passes only HIDDEN, so an already open sheet is not reset, and the empty result
            // completes silently.
            activity.binding.returnConfirm.stateChanges()
                .first(BottomSheetReturnConfirm.State.HIDDEN)
                .filter { it == BottomSheetReturnConfirm.State.HIDDEN }
                .untilDestroy(activity.activity)
                .subscribeBy(onError = activity.dialogErrorFunctions.onError, onComplete = {}) {
                    activity.binding.returnConfirm.setState(BottomSheetReturnConfirm.State.FULL)
                    activity.binding.mapBlocker.setVisible(true)
                }

            activity.binding.returnInfo.stateChanges()
                .first(BottomSheetReturnInfo.State.HIDDEN)
                .filter { it == BottomSheetReturnInfo.State.HIDDEN }
                .untilDestroy(activity.activity)
                .subscribeBy(onError = activity.dialogErrorFunctions.onError, onComplete = {}) {
                    activity.binding.returnInfo.setState(BottomSheetReturnInfo.State.FULL)
                }

        } else if (hasReturningParking && showReturnInfo) {
            activity.binding.returnInfo.stateChanges()
                .first(BottomSheetReturnInfo.State.HIDDEN)
                .filter { it == BottomSheetReturnInfo.State.HIDDEN }
                .untilDestroy(activity.activity)
                .subscribeBy(onError = activity.dialogErrorFunctions.onError, onComplete = {}) {
                    activity.binding.returnInfo.setState(BottomSheetReturnInfo.State.FULL)
                }

            activity.binding.returnConfirm.setState(BottomSheetReturnConfirm.State.HIDDEN)
            activity.binding.mapBlocker.setVisible(false)
        } else if (!hasReturningParking) {
            // With no returning parking, both sheets and the blocker close whatever the show flags
            // say.
            activity.binding.returnInfo.setState(BottomSheetReturnInfo.State.HIDDEN)
            activity.binding.returnConfirm.setState(BottomSheetReturnConfirm.State.HIDDEN)
            activity.binding.mapBlocker.setVisible(false)
        }
    }
}
