/*
 * Connects a LocationMapActivity's view model and views to a map controller, in both directions,
 * when invoked once with that controller. Streams carry view-model state onto the map: circles,
 * zoom bounds, camera moves, delivery polygons, markers and target locations. Other streams carry
 * map events back into the view model: camera movement, map state, background clicks and marker
 * clicks. Most streams report errors, resume, resubscribe when they complete and stop when the
 * activity is destroyed. The cameraInitialPositioned subject is shared: the camera stream sets it
 * after the first camera move, and the resume stream reads it to decide whether to move to the
 * selected parking spot.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import style.setBorderMarginBottom
import style.setBorderMarginTop
import app.lifecycle7.untilDestroy
import rx.single.repeatWhenEndLatest
import io.reactivex.BackpressureStrategy
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import kotlin.math.max
import kotlin.math.min
import kr.mellevo.optional.getOrFalse
import kr.mellevo.socarapp4.common.map.MapLocations
import kr.mellevo.socarapp4.common.view.map.marker.v2.MapMarkerV2Item
import app.lifecycle.LifecycleEvent
import app.map.ui.MapController
import app.device2.isPermissionGrantedPartialLocation
import rx.single.catchErrorFunctions
import rx.single.distinctUntilChangedAsString
import rx.single.flatFilter
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.throttleWithTimeoutMillis
import rx.single.whenEnd
import mellevo.Mellevo.R
import rx.single.repeatWhenMainLatest
import app.ui.extensions.setLayoutMarginBottom

/**
 * Acts as a function of the map controller, so the activity can pass an instance wherever a
 * map-ready callback is expected; all subscriptions are made inside invoke.
 */
class LocationMapBindings(private val activity: LocationMapActivity) : (MapController<MapMarkerV2Item>) -> Unit {

    override fun invoke(map: MapController<MapMarkerV2Item>) {
        val viewModel = activity.viewModel
        val logErrorFunctions = activity.logErrorFunctions
        val dialogErrorFunctions = activity.dialogErrorFunctions
        val binding = activity.binding

        // The map bounds come from MapLocations.DELIVERY_OUTBOUND and are set once, before any
        // stream is subscribed.
        map.setLatLngBoundsForIncludeAll(MapLocations.DELIVERY_OUTBOUND)

        // An empty answer passes a null circle to the setCircle helper under the RETURN_FREE code.
        viewModel.deliveryFreeChangeCircle
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhenMainLatest(Flowables.whenEnd())
            .untilDestroy(activity.activity)
            .subscribeBy(onError = logErrorFunctions.onError) { answer ->
                map.setCircle(
                    code = LocationMapActivity.ReturnZoneCodes.RETURN_FREE,
                    circle = answer.getOrNull(),
                    fillColorResId = R.color.yellow060_a10,
                    strokeColorResId = R.color.yellow060,
                    circlePadding = LocationMapActivity.PADDING_XSMALL_PX
                )
            }

        viewModel.zoneOnewayCircle
            .map {
                // Splits the optional triple into an optional (center, radius) pair and an
                // inclusion flag; getOrFalse makes the flag false when the optional is empty, so
                // an absent zone gets the blue fill value along with a null circle.
                it.map { (circle, radius) -> circle to radius } to it.map { (_, _, isIncluded) -> isIncluded }.getOrFalse()
            }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhenMainLatest(Flowables.whenEnd())
            .untilDestroy(activity.activity)
            .subscribeBy(onError = logErrorFunctions.onError) { pair ->
                val circle = pair.first
                val isIncluded = pair.second

                map.setCircle(
                    code = LocationMapActivity.ReturnZoneCodes.ZONE_ONEWAY_LIMIT,
                    circle = circle.getOrNull(),
                    fillColorResId = if (isIncluded) R.color.transparent else R.color.blue040_a10,
                    strokeColorResId = R.color.blue040,
                    circlePadding = LocationMapActivity.PADDING_SMALL_PX
                )
            }

        // Every emission turns the my-location layer on, even when permission is missing; the
        // camera moves to the user only when partial location permission is granted, and the
        // emitted flag decides whether that move animates.
        activity.shouldShowSubject.flowable()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhenEndLatest(Flowables.whenEnd())
            .untilDestroy(activity.activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { withAnimate ->
                map.enableMyLocationLayer(true)

                if (activity.appContext.isPermissionGrantedPartialLocation()) {
                    viewModel.moveToUserLocation(withAnimate = withAnimate)
                }
            }

        // combineLatest emits only after both sources have emitted, then again on each new value
        // from either; distinctUntilChanged drops repeated equal zoom levels. flatMapSingle reads
        // the current cameraInitialPositioned value once for each combination.
        Flowables.combineLatest(
            viewModel.zoomLevels.distinctUntilChanged(),
            viewModel.cameraToUpdate.flowable()
        ) { zoomLevels, cameraToShow -> Pair(zoomLevels, cameraToShow.getOrNull()) }
            .flatMapSingle { (zoomLevels, cameraToShow) ->
                viewModel.cameraInitialPositioned.first()
                    .map { Triple(zoomLevels, cameraToShow, it) }
            }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhenMainLatest(Flowables.whenEnd())
            .untilDestroy(activity.activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { (zoomLevels, cameraToShow, isCameraInitialized) ->
                map.setZoomBounds(zoomLevels.minLevel, zoomLevels.maxLevel)

                // Zoom bounds are applied on every emission, but the camera moves only when a
                // camera update is present.
                if (cameraToShow != null) {
                    map.updateCamera(cameraToShow.latLng, cameraToShow.zoomLevel.toDouble(), cameraToShow.animate)
                    // Only the first camera move flips the flag: while it reads false, true is
                    // pushed; after that, later updates leave it alone.
                    if (!isCameraInitialized) {
                        viewModel.cameraInitialPositioned.onNext(true)
                    }
                }
            }

        // distinctUntilChangedAsString compares polygon lists by their string form, so an equal
        // list emitted again does not redraw the regions.
        viewModel.deliveryRegionPolygon
            .distinctUntilChangedAsString()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhenMainLatest(Flowables.whenEnd())
            .untilDestroy(activity.activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { polygons ->
                map.setDeliveryRegionsPolygon(polygons)
            }

        viewModel.markersToShow.flowable()
            .map { it.allMarkers }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhenMainLatest(Flowables.whenEnd())
            .untilDestroy(activity.activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { markers ->
                map.setMarkers(markers)
            }

        // Map camera events are sent into the view model. repeatWhenEndLatest keeps
        // only the latest event when the consumer lags.
        map.mapMoving
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhenEndLatest(Flowables.whenEnd())
            .untilDestroy(activity.activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { reason ->
                viewModel.mapMoving.onNext(reason)
            }

        // The map's state is forwarded unchanged to the view model's mapState subject.
        map.mapState
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhenEndLatest(Flowables.whenEnd())
            .untilDestroy(activity.activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { state ->
                viewModel.mapState.onNext(state)
            }

        // A tap on empty map clears the selection by passing null. Both click streams route caught
        // errors to the dialog handlers as well as to onError.
        map.backgroundClicks()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhenEndLatest(Flowables.whenEnd())
            .untilDestroy(activity.activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                viewModel.onSelectMarker(selected = null)
            }

        // A marker tap forwards the tapped marker's data as the new selection.
        map.markerClicks()
            .catchErrorFunctions(errorFunctions = dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhenEndLatest(Flowables.whenEnd())
            .untilDestroy(activity.activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) { data ->
                viewModel.onSelectMarker(selected = data)
            }

        // ------- padding

        fun calcMapPadding() = activity.paddingSubject.flowable().distinctUntilChanged()
            .map {
                // Uses the taller of the two detail cards, so the floor holds whichever card is
                // visible.
                val selectedPinHeight = max(
                    binding.locationMapPinDetail.root.height,
                    binding.locationMapParkingDetail.root.height
                )
                // Bottom padding is clamped to at most half the map height and at least the taller
                // detail card; the card floor wins when it exceeds half. For example, cards of 300
                // and 420 px and a 1600 px map give a request of 100 → 420, 1200 → 800, 500 → 500.
                it.coerceAtMost(binding.mapParent.height / 2).coerceAtLeast(selectedPinHeight)
            }

        // The same bottom value drives the center-trick view's margin, the map's UI padding and
        // the UI layer's padding and border, so these stay aligned; the top is always
        // PIN_OFFSET_PX.
        fun setPadding(bottom: Int) {
            binding.mapCenterTrick.setLayoutMarginBottom(bottom)

            val topPadding = LocationMapActivity.PIN_OFFSET_PX
            val bottomPadding = bottom

            map.setUiPadding(
                left = 0,
                top = topPadding,
                right = 0,
                bottom = bottomPadding
            )
            // The logo position does not depend on bottom, yet it is set again on every padding
            // change.
            map.setLogoPosition(LocationMapActivity.PADDING_LARGE_PX, -LocationMapActivity.PADDING_MEDIUM_PX)

            with(binding.mapUiLayer) {
                setPadding(0, LocationMapActivity.PIN_OFFSET_PX, 0, bottom)
                setBorderMarginTop(LocationMapActivity.PIN_OFFSET_PX)
                setBorderMarginBottom(bottom)
            }
        }

        // Applies each distinct padding value right away, without a map refresh. Because
        // calcMapPadding builds a fresh chain for each call, the card and map heights are read
        // when each value arrives.
        calcMapPadding()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhenEndLatest(Flowables.whenEnd())
            .untilDestroy(activity.activity)
            .subscribeBy(onError = logErrorFunctions.onError) {
                setPadding(it)
            }

        // A second chain on the same padding source waits for 200 ms without a new value, then
        // switches to the main thread, applies the padding again and refreshes the map. A burst of
        // padding changes therefore ends in one refresh rather than one per value.
        calcMapPadding()
            .throttleWithTimeoutMillis(200L)
            .observeOnMain()
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhenEndLatest(Flowables.whenEnd())
            .untilDestroy(activity.activity)
            .subscribeBy(onError = logErrorFunctions.onError) {
                setPadding(it)
                map.refresh()
            }

        // ------- Target Location

        viewModel.targetLocation.flowable()
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .catchErrorFunctions(errorFunctions = logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhenMainLatest(Flowables.whenEnd())
            .untilDestroy(activity.activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                // Only defined targets reach this point, because the filter runs before
                // getOrThrow; checkPlace decides whether the move also changes the zoom.
                viewModel.moveToLocation(location = it.location, changeZoom = it.checkPlace)
            }

        // ------- Spot

        activity.lifecycleObservable().toFlowable(BackpressureStrategy.LATEST)
            .filter { it == LifecycleEvent.RESUME }
            .flatFilter { viewModel.cameraInitialPositioned.first().map { !it } }
            .flatFilter { viewModel.targetLocation.first().map { it.isEmpty } }
            .flatFilter { viewModel.carRentalId.first().map { it.isEmpty } }
            .flatMapSingle { viewModel.selectedParkingMarker.first() }
            .throttleWithTimeoutMillis(50)
            .subscribeOnIo()
            .onBackpressureLatest()
            .untilDestroy(activity.activity)
            .subscribeBy(onError = dialogErrorFunctions.onError) {
                // On each resume, this runs only while the camera has not been initially
                // positioned, no target location is set and no car rental id is set. It then moves
                // to the selected parking marker's position, or passes null when no marker is
                // selected. The 50 ms throttle collapses resumes that arrive close together.
                viewModel.moveToLocation(location = it.getOrNull()?.latLng)
            }
    }
}

// The screen names its circles by code and gives a padding; the controller draws them by id with the default stroke.
private fun MapController<*>.setCircle(code: Int, circle: Pair<kr.mellevo.map.model.Location, Double>?, fillColorResId: Int, strokeColorResId: Int, circlePadding: Int) =
    setCircle(id = code, centerAndRadius = circle, fillColorRes = fillColorResId, strokeColorRes = strokeColorResId)
