/*
 * Shows the drive price bottom sheet for a view model event and opens the driving fee FAQ in a web
 * view when the sheet's item is clicked. Each click becomes web view start args, is logged as an
 * analytics click, and then starts WebViewActivity if no other start request holds the shared
 * flag. Errors go to the activity's dialog error functions, and the subscription is tied to the
 * popup's view lifetime.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.content.ActivityNotFoundException
import android.content.Intent
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Singles
import kotlin.reflect.jvm.jvmName
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ShowDrivePriceBottomSheet
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import app.lifecycle7.untilDestroyView
import gt.ActivityFinisher
import rx.single.catchErrorFunctions
import rx.single.irrelevant
import rx.single.onCatchResumeNext
import rx.single.whenEnd
import errors.ErrorReporter

internal class DrivePriceSheetShower(private val activity: ReservationActivity) : Function1<ShowDrivePriceBottomSheet, Unit> {

    override fun invoke(result: ShowDrivePriceBottomSheet) {
        // show returns a nullable popup; clicks are wired only when a popup comes back.
        BottomSheetDrivePricePopup.builder(activity.context)
            .setDrivePrice(result.drivePrice)
            .setDrivePriceDetail(result.drivePriceDetail)
            .setMessage(result.message)
            .show(activity.supportFragmentManager)?.let { popup ->

                popup.itemClicks()
                    .map { DrivingFeeFaqArgsProvider(it) }
                    .flatMapSingle {
                        // The click is logged inside the single, and the args are then passed on
                        // unchanged so the subscriber receives them.
                        Singles.irrelevant {
                            AnalyticsEvent.Click(
                                page = "checkout_reservation",
                                target = "oil_fee_guide",
                                url = it.url
                            ).logAnalytics()
                        }.map { _ -> it }
                    }
                    .catchErrorFunctions(errorFunctions = activity.dialogErrorFunctions)
                    .onCatchResumeNext()
                    .repeatWhen(Flowables.whenEnd())
                    .onBackpressureLatest()
                    .untilDestroyView(popup, true)
                    .subscribeBy(activity.dialogErrorFunctions.onError) { args ->
                        val host = activity.activity
                        // Only one activity start request may be in flight at a time.
                        if (host.isEnableRequestActivity.compareAndSet(true, false)) {
                            try {
                                val intent = Intent(host.context, WebViewActivity::class.java)
                                val argsClass = WebViewActivity.StartArgs::class
                                // The extra is stored under a key made of the args class's
                                // qualified name, or its JVM name when that is null, plus a fixed
                                // suffix.
                                host.intentExtractor.putToStartIntent(
                                    intent,
                                    (argsClass.qualifiedName ?: argsClass.jvmName) + "<start-intent-args>",
                                    args,
                                    WebViewActivity.StartArgs::class
                                )
                                host.superStartActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                // A missing activity is reported and then rethrown, which sends it
                                // to the subscription's error handler.
                                ErrorReporter.onStartActivityFailed(e, host, true)
                                throw e
                            }
                        }
                        // Runs even when compareAndSet failed, that is, when another start request
                        // already held the flag.
                        ActivityFinisher.afterStartActivity(host)
                    }
            }
    }
}
