/*
 * Binds a map controller to the return-location screen. When invoked with the map, it subscribes
 * Rx chains in both directions: view-model state (camera, zoom limits, delivery regions, markers)
 * goes onto the map, and map events (movement, state, background, marker and pin taps) go back
 * into the view model. Every chain is tied to the activity's destruction through untilDestroy. All
 * but the final resume trigger pass through catchErrorFunctions, onCatchResumeNext and
 * repeatWhen(Flowables.whenEnd()). The heights of two bottom sheets drive the map padding through
 * an immediate subscription and a throttled one, and each resume moves the camera to the start
 * location until a camera has been applied.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import com.jakewharton.rxbinding3.view.clicks
import app.lifecycle.LifecycleEvent
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.common.map.MapLocations
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerItem
import app.lifecycle7.untilDestroy
import app.map.ui.MapController
import app.marker.MarkerType
import app.device2.isPermissionGrantedPartialLocation
import rxextensions.*
import app.ui.extensions.throttleUi
import kotlin.math.max

/**
 * Implements the function type, so an instance can be handed over wherever a callback taking the
 * map controller is expected; all state it uses is reached through the activity.
 */
class ReturnMapSubscriptions(private val activity: ReturnMapActivity) : (MapController<MapMarkerItem>) -> Unit {

    /**
     * Each call subscribes a fresh set of chains, and each of them stays active until the activity
     * is destroyed.
     */
    override fun invoke(map: MapController<MapMarkerItem>) {
        // Frames the map on the fixed DELIVERY_OUTBOUND locations before any view-model camera has
        // been applied.
        map.setLatLngBoundsForIncludeAll(MapLocations.DELIVERY_OUTBOUND)

        // Every permission emission turns the my-location layer on, whatever the emitted flag is;
        // the user-location move, which receives that flag, runs only while partial location
        // permission is granted.
        activity.locationPermissionSubject.flowable()
            .catchErrorFunctions(errorFunctions = activity.logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilDestroy(activity.activity)
            .subscribeBy(
                onError = activity.logErrorFunctions.onError,
                onNext = { isGranted ->
                    map.enableMyLocationLayer(true)

                    if (activity.context.isPermissionGrantedPartialLocation()) {
                        activity.mapViewModel.moveToUserLocation(isGranted)
                    }
                },
            )

        // Dropping repeated zoom levels stops the combineLatest below from re-applying the same
        // camera and bounds.
        val currentMapZoomLevel = activity.mapViewModel.zoomLevels.distinctUntilChanged()

        // combineLatest re-emits when either input changes, so a new zoom range also re-applies
        // the last camera; an empty camera becomes null through getOrNull, and flatMapSingle
        // attaches the current initial-positioned flag read once per emission.
        Flowables.combineLatest(
            currentMapZoomLevel,
            activity.mapViewModel.cameraToUpdate.flowable(),
        ) { zoom, camera -> zoom to camera.getOrNull() }
            .flatMapSingle { (zoom, camera) ->
                activity.mapViewModel.cameraInitialPositioned
                    .first()
                    .map { Triple(zoom, camera, it) }
            }
            .catchErrorFunctions(errorFunctions = activity.logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilDestroy(activity.activity)
            .subscribeBy(
                onError = activity.dialogErrorFunctions.onError,
                onNext = { (zoom, camera, isCameraInitialPositioned) ->
                    if (camera != null) {
                        // An empty forceInclude list counts as absent, so it falls through to the
                        // plain latLng and zoom update.
                        val forceInclude = camera.forceInclude?.takeIf { it.isNotEmpty() }
                        if (forceInclude != null) {
                            // Widens the zoom bounds to 0.0..21.0 so fitting the forced points is
                            // not held to the view model's zoom range.
                            map.setZoomBounds(0.0, 21.0)
                            map.updateCamera(forceInclude, ReturnMapActivity.LARGE_OFFSET, camera.animate)
                        } else {
                            map.setZoomBounds(zoom.minLevel, zoom.maxLevel)
                            map.updateCamera(camera.latLng, camera.zoomLevel, camera.animate)
                        }

                        // Only the first applied camera sets the flag; the resume trigger at the
                        // end reads it to decide whether to move to the start location.
                        if (!isCameraInitialPositioned) {
                            activity.mapViewModel.cameraInitialPositioned.onNext(true)
                        }
                    } else {
                        // Without a camera only the zoom bounds change; the camera stays where it
                        // is and the initial-positioned flag is left untouched.
                        map.setZoomBounds(zoom.minLevel, zoom.maxLevel)
                    }
                },
            )

        activity.mapViewModel.deliveryRegionsToShow.flowable()
            .distinctUntilChangedAsString()
            .catchErrorFunctions(errorFunctions = activity.logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilDestroy(activity.activity)
            .subscribeBy(
                onError = activity.dialogErrorFunctions.onError,
                onNext = { polygon ->
                    map.setDeliveryRegionsPolygon(polygon)
                },
            )

        // Only the flattened allMarkers list reaches the map; other fields of the emitted value
        // are ignored here.
        activity.mapViewModel.markersToShow.flowable()
            .map { markers -> markers.allMarkers }
            .catchErrorFunctions(errorFunctions = activity.logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilDestroy(activity.activity)
            .subscribeBy(
                onError = activity.dialogErrorFunctions.onError,
                onNext = { markers ->
                    map.setMarkers(markers)
                },
            )

        // Runs the other way from the chains above: raw map movement is relayed into the view
        // model's subject.
        map.mapMoving
            .catchErrorFunctions(errorFunctions = activity.logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilDestroy(activity.activity)
            .subscribeBy(
                onError = activity.dialogErrorFunctions.onError,
                onNext = { mapMoving ->
                    activity.mapViewModel.mapMoving.onNext(mapMoving)
                },
            )

        // The same mapState stream is read once more with firstOrNone in the pin-tap chain to get
        // the current center.
        map.mapState
            .catchErrorFunctions(errorFunctions = activity.logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilDestroy(activity.activity)
            .subscribeBy(
                onError = activity.dialogErrorFunctions.onError,
                onNext = { mapState ->
                    activity.mapViewModel.mapState.onNext(mapState)
                },
            )

        // A background tap clears the selection by passing a null item; here the dialog handler
        // receives caught errors and the log handler the terminal error, the reverse of the state
        // chains above.
        map.backgroundClicks()
            .catchErrorFunctions(errorFunctions = activity.dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilDestroy(activity.activity)
            .subscribeBy(
                onError = activity.logErrorFunctions.onError,
                onNext = {
                    activity.mapViewModel.onSelectEndItem(item = null, isSearchLocationEnabled = false)
                },
            )

        // Taps on the search-location marker or on start-location markers are dropped; every other
        // marker is logged and then selected.
        map.markerClicks()
            .filter { marker -> marker.type != MarkerType.SEARCH_LOCATION && !marker.condition.isStartLocation }
            .flatMapSingle { marker ->
                Singles.irrelevant {
                    // Logging runs inside flatMapSingle, and map restores the marker afterwards,
                    // so selection happens only after the analytics call's Single succeeds.
                    AnalyticsEvent.Click(
                        buttonName = "zone_marker",
                        category = "d2d",
                        page = "d2d_oneway_setting",
                    ).logAnalytics()
                }
                    .map { marker }
            }
            .catchErrorFunctions(errorFunctions = activity.dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilDestroy(activity.activity)
            .subscribeBy(
                onError = activity.logErrorFunctions.onError,
                onNext = { marker ->
                    activity.mapViewModel.onSelectEndItem(item = marker, isSearchLocationEnabled = false)
                },
            )

        // Taps on the pin message are mapped to the pin view's current condition and merged with
        // taps on the pin contents, then throttled; only conditions with delivery on and a
        // deliverable location go on, and the map's current center becomes the selected end point.
        activity.filterActivityStable(
            activity.binding.mapPinMessage.clicks()
                .map { activity.binding.mapPinView.condition }
                .mergeWith(activity.binding.mapPinView.clicksToContents())
                .throttleUi(),
        )
            .filter { condition -> condition.isDeliveryServiceOn && condition.isDeliverableLocation }
            .flatMapSingle { map.mapState.firstOrNone() }
            .map { optionMapState ->
                optionMapState.map { mapState -> mapState.latLng }
            }
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .flatMapSingle { latLng ->
                Singles.irrelevant {
                    // This logs the same event as a marker tap, so pin and marker selections show
                    // up identically in analytics.
                    AnalyticsEvent.Click(
                        buttonName = "zone_marker",
                        category = "d2d",
                        page = "d2d_oneway_setting",
                    ).logAnalytics()
                }
                    .map { latLng }
            }
            .catchErrorFunctions(errorFunctions = activity.dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilDestroy(activity.activity)
            .subscribeBy(
                onError = activity.logErrorFunctions.onError,
                onNext = { latLng ->
                    activity.mapViewModel.onSelectEndLatLng(latLng = latLng, isSearchLocationEnabled = false)
                },
            )

        // Emits (top, bottom) map padding from the larger of the two bottom sheet heights.
        fun calcMapPadding(): Flowable<Pair<Int, Int>> =
            Flowables.combineLatest(
                activity.binding.returnInfo
                    .slideHeights()
                    .filter { it >= 0 },
                activity.binding.returnConfirm
                    .slideHeights()
                    .filter { it >= 0 },
            ) { t1, t2 -> max(t1, t2) }
                .distinctUntilChanged()
                .startWith(ReturnMapActivity.ZERO_OFFSET)
                .map { it.coerceIn(ReturnMapActivity.ZERO_OFFSET, activity.binding.mapParent.height / 2) }
                .map { 0 to it }

        // Worked example with top 0 and bottom 400: start 0, end 200, height 200, translationY
        // -200, top padding 200 + TRICK_OFFSET, bottom padding 200; the map parent moves up by
        // half the sheet height while its UI insets grow by the same amount.
        val updateMapPadding: (Pair<Int, Int>) -> Unit = { (top, bottom) ->
            val start = top / 2
            val end = bottom / 2
            val height = start + end
            activity.binding.mapParent.translationY = (start - end).toFloat()
            map.setUiPadding(0, height + ReturnMapActivity.TRICK_OFFSET, 0, height)
            activity.binding.mapUiLayer.setPadding(0, height + ReturnMapActivity.TRICK_OFFSET, 0, height)
            activity.binding.mapUiLayer.borderMarginTop = height + ReturnMapActivity.TRICK_OFFSET
            activity.binding.mapUiLayer.borderMarginBottom = height
        }

        // Each calcMapPadding call builds its own chain, so this subscription and the throttled
        // one subscribe to the slide heights separately. The clamp limit, half of mapParent's
        // height, is read per emission, so before layout, when the height is 0, every value clamps
        // to 0.
        calcMapPadding()
            .catchErrorFunctions(errorFunctions = activity.logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilDestroy(activity.activity)
            .subscribeBy(
                onError = activity.logErrorFunctions.onError,
                onNext = { updateMapPadding(it) },
            )

        // Once the padding settles, apply it again and refresh the map.
        calcMapPadding()
            .throttleWithTimeoutMillis(200L)
            .catchErrorFunctions(errorFunctions = activity.logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilDestroy(activity.activity)
            .subscribeBy(
                onError = activity.logErrorFunctions.onError,
                onNext = {
                    updateMapPadding(it)
                    map.refresh()
                },
            )

        // Each RESUME reads the initial-positioned flag once, and throttleWithTimeoutMillis(50L)
        // keeps only the last of several resumes that arrive close together.
        val onResumeInitialCameraTrigger = activity.lifecycleObservable()
            .toFlowable(BackpressureStrategy.LATEST)
            .filter { it == LifecycleEvent.RESUME }
            .flatMapSingle {
                // Reading with first() takes the flag's current value rather than waiting for a
                // later change.
                activity.mapViewModel.cameraInitialPositioned.first()
            }
            .throttleWithTimeoutMillis(50L)
            .onBackpressureLatest()

        // Unlike the chains above there is no catch or repeat here, so an error reaches the dialog
        // handler and ends this trigger; completion is ignored.
        onResumeInitialCameraTrigger
            .untilDestroy(activity.activity)
            .subscribeBy(
                onError = activity.dialogErrorFunctions.onError,
                onComplete = {},
                onNext = { isCameraInitialPositioned ->
                    if (!isCameraInitialPositioned) {
                        // Runs only while no camera update has marked the initial position, so a
                        // later resume never overrides a camera that the view model has already
                        // applied.
                        activity.mapViewModel.moveToStartLocation(
                            isSearchLocationEnabled = false,
                        )
                    }
                },
            )
    }
}
