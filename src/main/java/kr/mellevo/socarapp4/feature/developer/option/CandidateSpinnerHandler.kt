/*
 * Shows a bottom-sheet spinner of candidate labels and pushes the chosen candidate into
 * selectionSubject. Clicks arrive as indices, which CandidateIndexMapper maps back to the
 * candidate at that position, so the label array must keep the order of candidates.
 * CandidateSelectionConsumer then emits the candidate and dismisses the popup.
 */
package kr.mellevo.socarapp4.feature.developer.option

import app.lifecycle7.untilDestroyView
import app.relay.StateRelay
import io.reactivex.rxkotlin.subscribeBy
import kr.mellevo.socarapp4.common.view.widget.BottomSheetSpinnerPopup
import rx.single.catchErrorFunctions
import rx.single.onCatchResumeNext
import rx.single.whenEnd

class CandidateSpinnerHandler(
    private val contextHolder: DeveloperOptionActivity.LocalConfigViewHolder,
    private val activity: DeveloperOptionActivity,
    private val labelMapper: (Any) -> CharSequence,
    private val selectionSubject: StateRelay<Any>,
) : (List<Any>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(candidates: List<Any>) {
        
        val popup = BottomSheetSpinnerPopup
            .builder(contextHolder.context)
            .setItems(candidates.map(labelMapper).toTypedArray())
            .show(activity.supportFragmentManager)
        
        // When show returns null, no click stream is subscribed.
        if (popup != null) {
            // The subscription is bound to the popup's view through untilDestroyView.
            popup.itemClicks()
                .map(CandidateIndexMapper(candidates))
                .catchErrorFunctions(errorFunctions = activity.dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(io.reactivex.rxkotlin.Flowables.whenEnd())
                .onBackpressureLatest()
                .untilDestroyView(popup, true)
                .subscribeBy(
                    onError = activity.dialogErrorFunctions.onError,
                    onNext = CandidateSelectionConsumer(selectionSubject, popup)
                )
        }
    }
}
