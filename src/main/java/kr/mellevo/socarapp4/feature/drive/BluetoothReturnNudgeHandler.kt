/*
 * Shows a nudge popup when the smart key sends a Bluetooth-return nudge and links the popup's two
 * event streams to the smart key view model. A positive click starts the Bluetooth environment
 * check and dismisses the popup. Only the first dismissal calls onBluetoothReturnNudgeDismiss.
 * Both subscriptions end when the popup's view is destroyed.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import app.lifecycle7.untilDestroyView
import rx.single.catchErrorFunctions
import rx.single.onCatchResumeNext
import rx.single.whenEnd

internal class BluetoothReturnNudgeHandler(
    private val activity: DriveStatusActivity,
) : (SmartKeyViewModel.BluetoothReturnNudgeSignal) -> Unit {

    override fun invoke(signal: SmartKeyViewModel.BluetoothReturnNudgeSignal) {
        val popup = NudgePopupSheet.builder(activity.context)
            .show(activity.supportFragmentManager)
        // If show returns null, nothing is subscribed. Caught errors make repeatWhen subscribe
        // again, so the click stream keeps listening after a failure.
        if (popup == null) {
            return
        }

        // handle positive button
        popup.positiveButtonClicks()
            .catchErrorFunctions(errorFunctions = activity.dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilDestroyView(popup, true)
            .subscribeBy(
                onError = activity.dialogErrorFunctions.onError,
                onNext = {
                    activity.smartKeyViewModel.onRequireBluetoothEnvironment()
                    popup.dismiss()
                },
            )

        // handle dismisses
        popup.dismisses()
            .catchErrorFunctions(errorFunctions = activity.logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .take(1)
            .untilDestroyView(popup, true)
            .subscribeBy(
                onError = activity.dialogErrorFunctions.onError,
                onNext = {
                    activity.smartKeyViewModel.onBluetoothReturnNudgeDismiss()
                },
            )
    }
}
