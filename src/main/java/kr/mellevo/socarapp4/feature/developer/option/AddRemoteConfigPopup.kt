/*
 * Opens a key/value bottom sheet and, on each confirm click, reads the sheet's edited key/value
 * pair and passes it to RemoteConfigAddHandler, which stores it and closes the sheet.
 */
package kr.mellevo.socarapp4.feature.developer.option

import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import kr.mellevo.socarapp4.common.view.widget.KeyValueBottomSheet
import app.lifecycle7.untilDestroyView
import rx.single.catchErrorFunctions
import rx.single.onCatchResumeNext
import rx.single.whenEnd

internal class AddRemoteConfigPopup(
    private val activity: DeveloperOptionActivity
) : (Unit) -> Unit {

    override fun invoke(payload: Unit) {
        // If show returns null nothing is subscribed; otherwise errors go to the activity's dialog
        // error functions, only the latest pair is kept under backpressure, and the chain ends
        // with the sheet's view.
        KeyValueBottomSheet.builder().show(activity.supportFragmentManager)?.let { popup ->
            popup.confirmClicks.flowable()
                .flatMap { popup.editedKeyValuePair.flowable() }
                .catchErrorFunctions(errorFunctions = activity.dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilDestroyView(popup, true)
                .subscribeBy(
                    onError = activity.dialogErrorFunctions.onError,
                    onNext = RemoteConfigAddHandler(activity, popup)
                )
        }
    }
}
