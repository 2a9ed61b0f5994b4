/*
 * Handles a failed ready-to-return check. It shows a bottom sheet that lists the car's return
 * conditions, then refreshes the drive status. The confirm button only dismisses the sheet. A help
 * click must pass filterActivityStable. It then logs an analytics click, dismisses the sheet and
 * launches TorroRelActivity for the system-error case through settingsLauncher. After that it
 * calls ActivityFinisher.onRequestFinished. Both click streams are throttled. Each subscribes
 * again after a caught error and ends when the popup's view is destroyed.
 */
package kr.mellevo.socarapp4.feature.drive

import android.content.ActivityNotFoundException
import android.content.Intent
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.view.widget.BottomSheetReturnNotificationPopup
import kr.mellevo.socarapp4.feature.returns.customerservice.TorroRelActivity
import app.lifecycle7.untilDestroyView
import errors.ErrorReporter
import rx.single.catchErrorFunctions
import rx.single.irrelevant
import rx.single.onCatchResumeNext
import rx.single.whenEnd
import app.ui.extensions.throttleUi

internal class ReadyToReturnFailHandler(
    private val activity: DriveStatusActivity,
) : (SmartKeyViewModel.ReadyToReturnFailSignal) -> Unit {

    override fun invoke(signal: SmartKeyViewModel.ReadyToReturnFailSignal) {
        val popup = BottomSheetReturnNotificationPopup.builder(activity.activity)
            .setCarReturnCondition(signal.carReturnConditions.conditions)
            .show(activity.supportFragmentManager)
        // If show returns null, no buttons are linked, but the refresh at the end still runs.
        if (popup != null) {
            // handle positive button
            popup.confirmClicks().throttleUi()
                .catchErrorFunctions(errorFunctions = activity.dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilDestroyView(popup, true)
                .subscribeBy(
                    onError = activity.dialogErrorFunctions.onError,
                    onNext = {
                        popup.dismiss()
                    },
                )

            // handle help button
            activity.filterActivityStable(popup.helpClicks().throttleUi())
                .flatMapSingle { item ->
                    Singles.irrelevant { AnalyticsEvent.Click(pageName = "return_checklist", componentName = "callcenter_btn").logAnalytics() }
                        .map { item }
                }
                .catchErrorFunctions(errorFunctions = activity.dialogErrorFunctions)
                .onCatchResumeNext()
                .repeatWhen(Flowables.whenEnd())
                .onBackpressureLatest()
                .untilDestroyView(popup, true)
                .subscribeBy(
                    onError = activity.dialogErrorFunctions.onError,
                    onNext = {
                        popup.dismiss()
                        val base = activity.activity
                        val args = TorroRelActivity.StartArgs(TorroRelActivity.Type.BY_SYSTEM_ERROR)
                        val launcher = activity.settingsLauncher
                        // only one result request may be in flight at a time
                        if (base.isEnableRequestActivityForResult.compareAndSet(true, false)) {
                            // This block runs only when compareAndSet turns the flag from true to
                            // false. If a request already holds the flag, nothing is launched, but
                            // onRequestFinished below is still called.
                            try {
                                val intent = Intent(base.context, TorroRelActivity::class.java)
                                val argsClass = TorroRelActivity.StartArgs::class
                                // The args are stored under a key made of the StartArgs class's
                                // qualified name, or its JVM name when that is null, plus the
                                // "<start-intent-args>" suffix. Code that reads them back must
                                // build the same key.
                                base.intentExtractor.putToStartIntent(
                                    intent,
                                    (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                                    args,
                                    TorroRelActivity.StartArgs::class,
                                )
                                launcher.launch(intent)
                            } catch (e: ActivityNotFoundException) {
                                // The missing activity is reported first, then the exception is
                                // rethrown out of onNext.
                                ErrorReporter.onActivityNotFound(e, base, true)
                                throw e
                            }
                        }
                        gt.ActivityFinisher.onRequestFinished(base)
                    },
                )
        }

        // Runs right after the popup is set up, not when it closes. It also runs when no popup was
        // shown.
        activity.viewModel.refresh()
    }
}
