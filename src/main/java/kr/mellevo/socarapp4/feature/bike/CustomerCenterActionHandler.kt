/*
 * Shows a bottom-sheet picker of customer-center actions and opens the URL of the chosen action.
 * Titles and URLs come from the same action list in the same order, so the index of a clicked item
 * selects its URL. The click stream lasts until the popup's view is destroyed.
 */
package kr.mellevo.socarapp4.feature.bike

import app.lifecycle7.untilDestroyView
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import kr.mellevo.socarapp4.common.view.widget.BottomSheetSpinnerPopup
import rx.single.catchErrorFunctions
import rx.single.onCatchResumeNext
import rx.single.whenEnd

internal class CustomerCenterActionHandler(
    private val activity: BikeMapActivity
) : (BikeMapViewModel.CustomerCenterAction) -> Unit {
    override fun invoke(action: BikeMapViewModel.CustomerCenterAction) {
        val title = action.customerCenterAction.title
        val actionUrlList = action.customerCenterAction.actions.map { it.url }
        val items = action.customerCenterAction.actions.map { it.name }

        // If show returns null, no click stream is attached. Errors pass through the activity's
        // dialog error functions, repeatWhen resubscribes after the stream ends, and each click
        // opens the URL and then dismisses the popup.
        BottomSheetSpinnerPopup.builder(activity.context)
            .setTitle(title)
            .setItems(items.toTypedArray())
            .show(activity.supportFragmentManager)
            ?.also { spinnerPopup ->
                spinnerPopup.itemClicks()
                    .map { index -> actionUrlList[index] }
                    .catchErrorFunctions(errorFunctions = activity.dialogErrorFunctions)
                    .onCatchResumeNext()
                    .repeatWhen(Flowables.whenEnd())
                    .onBackpressureLatest()
                    .untilDestroyView(spinnerPopup, true)
                    .subscribeBy(
                        onError = activity.dialogErrorFunctions.onError,
                        onNext = { actionUrl ->
                            activity.openLinkUrl(actionUrl)
                            spinnerPopup.dismiss()
                        }
                    )
            }
    }
}
