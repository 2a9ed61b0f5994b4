/*
 * Opens the reservation location bottom sheet from a view model signal and keeps it connected for
 * as long as it lives. Once the sheet is shown, one stream refreshes it from the view model's
 * location data, and each of its click streams is routed to view model calls, analytics logging or
 * the web view screen. Every chain follows one pattern: errors pass through the activity's
 * dialogErrorFunctions and onCatchResumeNext, the chain is repeated via Flowables.whenEnd,
 * backpressure keeps only the latest item, and untilDestroyView ties the subscription to the
 * popup.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import app.web.WebUrls
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Singles
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.feature.webview.WebViewActivity
import app.lifecycle7.untilDestroyView
import rx.single.catchErrorFunctions
import rx.single.irrelevant
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.whenEnd

/**
 * Uses the activity only to reach its context, fragment manager, view model, error functions and
 * activity, and builds a fresh set of subscriptions on each invocation that yields a popup.
 */
class LocationBottomSheetHandler(
    private val activity: ReservationActivity
) : Function1<ReservationViewModel.ShowLocationBottomSheet, Unit> {

    override fun invoke(signal: ReservationViewModel.ShowLocationBottomSheet) {
        // The sheet's initial content comes straight from the signal's locationBottomSheetData;
        // show may return null, and then ?.let skips all logging and every subscription.
        ReservationLocationBottomSheet.builder(activity.context)
            .setStartLocation(signal.locationBottomSheetData.startLocation)
            .setEndLocation(signal.locationBottomSheetData.endLocation)
            .setZoneOnewayAvailable(signal.locationBottomSheetData.zoneOnewayAvailable)
            .setOnewayBannerVisible(signal.locationBottomSheetData.onewayBannerVisible)
            .setLocationChangeAvailable(signal.locationBottomSheetData.returnChangeAvailable)
            .show(activity.supportFragmentManager)
            ?.let { popup ->
                AnalyticsEvent.View(
                    screen_id = "checkout_reservation",
                    view_id = "oneway_info_banner"
                ).logAnalytics()

                // Keeps the open sheet in sync by passing each new locationBottomSheetData item to
                // popup.update; this is the only chain here that goes through observeOnMain.
                activity.viewModel.locationBottomSheetData
                    .catchErrorFunctions(errorFunctions = activity.dialogErrorFunctions)
                    .onCatchResumeNext()
                    .repeatWhen(Flowables.whenEnd())
                    .onBackpressureLatest()
                    .observeOnMain()
                    .untilDestroyView(popup, true)
                    .subscribeBy(
                        onError = activity.dialogErrorFunctions.onError,
                        onNext = { data -> popup.update(data) }
                    )

                // The filter drops clicks whose zone id is null, and that is what keeps the !! in
                // onNext from throwing; without it, a pin with no zone would crash the stream.
                popup.locationRentClicks()
                    .filter { pinLocationDetail -> pinLocationDetail.zoneData?.zone?.id != null }
                    .catchErrorFunctions(errorFunctions = activity.dialogErrorFunctions)
                    .onCatchResumeNext()
                    .repeatWhen(Flowables.whenEnd())
                    .onBackpressureLatest()
                    .untilDestroyView(popup, true)
                    .subscribeBy(
                        onError = activity.dialogErrorFunctions.onError,
                        onNext = {
                            activity.viewModel.onClickZoneDetail(it?.zoneData?.zone?.id!!)
                        }
                    )

                // Unlike rent clicks, return clicks are not filtered, so a missing zone id reaches
                // the view model as an empty string.
                popup.locationReturnClicks()
                    .catchErrorFunctions(errorFunctions = activity.dialogErrorFunctions)
                    .onCatchResumeNext()
                    .repeatWhen(Flowables.whenEnd())
                    .onBackpressureLatest()
                    .untilDestroyView(popup, true)
                    .subscribeBy(
                        onError = activity.dialogErrorFunctions.onError,
                        onNext = {
                            activity.viewModel.onClickBottomSheetReturn(it?.zoneData?.zone?.id ?: "")
                        }
                    )

                // Each cancel click first updates the view model and then logs the click.
                popup.cancelChangeClicks()
                    .catchErrorFunctions(errorFunctions = activity.dialogErrorFunctions)
                    .onCatchResumeNext()
                    .repeatWhen(Flowables.whenEnd())
                    .onBackpressureLatest()
                    .untilDestroyView(popup, true)
                    .subscribeBy(
                        onError = activity.dialogErrorFunctions.onError,
                        onNext = {
                            activity.viewModel.onCancelReturnChange()
                            activity.viewModel.logClickCancelReturnChange()
                        }
                    )

                // A banner click always opens the fixed one-way FAQ URL in WebViewActivity, so the
                // click item itself is dropped.
                popup.bannerClicks()
                    .map { WebViewActivity.StartArgs(WebUrls.ONE_WAY_FAQ_URL) }
                    // Log the click, then pass the start args on unchanged
                    .flatMapSingle { args ->
                        Singles.irrelevant {
                            // The destination is args.url, so the logged URL matches the page that
                            // is opened.
                            AnalyticsEvent.Click(
                                screen_id = "checkout_reservation",
                                item_id = "oneway_info_banner",
                                destination = args.url
                            ).logAnalytics()
                        }.map { args }
                    }
                    .catchErrorFunctions(errorFunctions = activity.dialogErrorFunctions)
                    .onCatchResumeNext()
                    .repeatWhen(Flowables.whenEnd())
                    .onBackpressureLatest()
                    .untilDestroyView(popup, true)
                    .subscribeBy(
                        onError = activity.dialogErrorFunctions.onError,
                        onNext = { activity.activity.startActivity<WebViewActivity.StartArgs>(it) }
                    )

                // A close click is logged first, then the popup hides the banner and the view
                // model is told.
                popup.bannerCloseClicks()
                    .flatMapSingle { click ->
                        Singles.irrelevant {
                            AnalyticsEvent.Click(
                                screen_id = "checkout_reservation",
                                item_id = "oneway_info_banner_close"
                            ).logAnalytics()
                        }.map { click }
                    }
                    .catchErrorFunctions(errorFunctions = activity.dialogErrorFunctions)
                    .onCatchResumeNext()
                    .repeatWhen(Flowables.whenEnd())
                    .onBackpressureLatest()
                    .untilDestroyView(popup, true)
                    .subscribeBy(
                        onError = activity.dialogErrorFunctions.onError,
                        onNext = {
                            popup.closeBanner()
                            activity.viewModel.onClickBannerClose()
                        }
                    )
            }
    }
}
