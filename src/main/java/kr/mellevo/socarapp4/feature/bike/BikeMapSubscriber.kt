/*
 * Wires a bike map screen to its view model once the map controller is ready, by starting one Rx
 * subscription per concern and binding each to the activity with untilDestroy. The flow runs both
 * ways: view-model relays such as markersToShow, cameraToUpdate and bikeReturnRegionToShow drive
 * the map, while map streams such as mapState, mapMoving and clicks are pushed back into the view
 * model. Camera placement hangs on the shared cameraInitialPositioned flag: the resume check
 * positions the camera only while it is false, and the zone jump and camera updates set it to
 * true. Map padding is computed from the bottom-sheet slide heights and applied to the map's views
 * and logo.
 */
package kr.mellevo.socarapp4.feature.bike

import app.dimension.dpToPx
import app.lifecycle7.untilDestroy
import io.reactivex.BackpressureStrategy
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Singles
import kr.mellevo.lib.common.Tuple4
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.toMapLocation
import kr.mellevo.socarapp4.common.map.MapLocations
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerItem
import app.lifecycle.LifecycleEvent
import app.map.ui.MapController
import app.device2.isPermissionGrantedPartialLocation
import app.relay.onNextIrrelevant
import rx.single.onNextIrrelevant
import app.relay.onNextOptionalIrrelevant
import rx.single.catchErrorFunctions
import rx.single.distinctUntilChangedAsString
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.throttleWithTimeoutMillis
import rx.single.whenEnd
import rx.single.wrapOption
import app.ui.extensions.isVisible

/**
 * Implements the function type taking a MapController, so an instance can be handed over wherever
 * that callback is expected and is run once with the ready map.
 */
class BikeMapSubscriber(private val activity: BikeMapActivity) : (MapController<MapMarkerItem>) -> Unit {

    @Suppress("LongMethod")
    override fun invoke(map: MapController<MapMarkerItem>) {
        map.apply {
            // Limits the camera to the fixed bike service bounds before any camera update below is
            // applied.
            setLatLngBoundsForIncludeAll(MapLocations.BIKE_MAP_OUTBOUND)
            enableMyLocationLayer(true)
            enableBicycleLayerGroup(true)
        }
        // Takes only the first zoom level from the view model and applies its min and max as the
        // map's zoom bounds.
        activity.bikeMapViewModel.getZoomLevel().first()
            .subscribeOnIo()
            .observeOnMain()
            .untilDestroy(activity.activity)
            .subscribeBy(onError = activity.dialogErrorFunctions.onError) { level ->
                map.setZoomBounds(level.min, level.max)
            }

        // Each defined emission is used only as a trigger; the value itself is ignored, and the
        // camera target comes from the first defined bikesLocation instead, so a trigger with no
        // location yet produces nothing.
        activity.bikeMapViewModel.goToBikesZoneLocation
            .flowable()
            .filter { it.isDefined() }
            .map { it.getOrThrow() }
            .flatMapMaybe {
                activity.bikeMapViewModel.bikesLocation
                    .first()
                    .subscribeOnIo()
                    .filter { it.isDefined() }
                    .map { it.getOrThrow() }
            }
            .catchErrorFunctions(errorFunctions = activity.logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilDestroy(activity.activity)
            .subscribeBy(onError = activity.dialogErrorFunctions.onError) { location ->
                activity.bikeMapViewModel.locationBottomSheetClose.onNextIrrelevant()
                // Clearing bikesLocation means a later trigger is dropped by the isDefined filter
                // until a new location is set, so one location moves the camera at most once.
                activity.bikeMapViewModel.bikesLocation.onNext(Optional.none())
                // Marks the camera as positioned so the resume handler at the end stops trying to
                // place it.
                activity.bikeMapViewModel.cameraInitialPositioned.onNext(true)
                map.updateCamera(location.toMapLocation())
            }

        // Applies the disallowed-zone polygons once: firstOrError ends the chain after the first
        // defined value, so later changes to the relay are not shown.
        activity.bikeMapViewModel.bikeDisallowedZoneToShow
            .flowable()
            .filter { it.isDefined() }
            .map { it.getOrThrow() }
            .wrapOption()
            .firstOrError()
            .subscribeOnIo()
            .observeOnMain()
            .untilDestroy(activity.activity)
            .subscribeBy(onError = activity.dialogErrorFunctions.onError) { polygons ->
                map.setBikeDisallowedRegionsPolygon(polygons)
            }

        // Rebuilds the return-region overlay whenever regions, zoom level, map state or movement
        // changes, but the filter lets a combination through only when the fourth value,
        // mapMoving, is empty.
        Flowables.combineLatest(
            activity.bikeMapViewModel.bikeReturnRegionToShow.flowable(),
            activity.bikeMapViewModel.getZoomLevel().flowable(),
            map.mapState,
            map.mapMoving
        ) { returnRegions, zoomLevel, mapState, mapMoving ->
            Tuple4(returnRegions, zoomLevel, mapState, mapMoving)
        }
            .filter { it.component4().isEmpty() }
            .distinctUntilChangedAsString()
            .catchErrorFunctions(errorFunctions = activity.logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilDestroy(activity.activity)
            .subscribeBy(onError = activity.dialogErrorFunctions.onError) {
                // Only the first three parts are destructured; mapMoving has already served its
                // purpose in the filter.
                val (returnRegions, zoomLevel, mapState) = it
                // Regions are hidden below the service-group zoom: with serviceGroup 13, a map
                // zoom of 12 passes Optional.none(), while 13 or 14 passes the regions. getOrThrow
                // expects mapState to be defined here.
                map.setBikeRegionsPolygon(
                    if (mapState.getOrThrow().zoomLevel < zoomLevel.serviceGroup) Optional.none() else returnRegions,
                    zoomLevel.serviceGroup.asOptional(),
                    mapState.map { it.zoomLevel }
                )
            }

        // Each Boolean from cameraPositionedSubject is the animate flag for moving to the user's
        // location; the resume handler emits true on it.
        activity.cameraPositionedSubject.flowable()
            .catchErrorFunctions(errorFunctions = activity.logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilDestroy(activity.activity)
            .subscribeBy(onError = activity.dialogErrorFunctions.onError) { animate ->
                activity.bikeMapViewModel.locationBottomSheetClose.onNextIrrelevant()
                // The location layer is switched on again before moving, whether or not the
                // permission check below passes.
                map.enableMyLocationLayer(true)
                // The move is requested only when the partial-location permission is granted;
                // otherwise the emission only closes the location bottom sheet.
                if (activity.appContext.isPermissionGrantedPartialLocation()) {
                    activity.bikeMapViewModel.moveToUserLocation(animate)
                }
            }

        // Pairs each defined camera request with the current cameraInitialPositioned value, read
        // once per request through first().
        activity.bikeMapViewModel.cameraToUpdate
            .flowable()
            .filter { it.isDefined() }
            .map { it.getOrThrow() }
            .flatMapSingle { cameraToShow ->
                activity.bikeMapViewModel.cameraInitialPositioned
                    .first()
                    .map { cameraToShow to it }
            }
            .catchErrorFunctions(errorFunctions = activity.logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilDestroy(activity.activity)
            .subscribeBy(onError = activity.dialogErrorFunctions.onError) { (cameraToShow, initialPositioned) ->
                map.updateCamera(cameraToShow.latLng, cameraToShow.zoomLevel, cameraToShow.animate)
                // Writes true only on the first update, so later camera moves do not emit the same
                // value again.
                if (!initialPositioned) {
                    activity.bikeMapViewModel.cameraInitialPositioned.onNext(true)
                }
            }

        // Sends the full marker list to the map on each markersToShow emission.
        activity.bikeMapViewModel.markersToShow
            .flowable()
            .map { markers -> markers.allMarkers }
            .catchErrorFunctions(errorFunctions = activity.logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilDestroy(activity.activity)
            .subscribeBy(onError = activity.dialogErrorFunctions.onError) { bike -> map.setMarkers(bike) }

        // Forwards the map's movement state into the view model; unlike the map-driving chains,
        // there is no observeOnMain here.
        map.mapMoving
            .catchErrorFunctions(errorFunctions = activity.logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilDestroy(activity.activity)
            .subscribeBy(
                onError = activity.dialogErrorFunctions.onError
            ) { mapMoving -> activity.bikeMapViewModel.mapMoving.onNext(mapMoving) }

        // Mirrors every map state into the view model relay that other parts read.
        map.mapState
            .catchErrorFunctions(errorFunctions = activity.logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilDestroy(activity.activity)
            .subscribeBy(
                onError = activity.dialogErrorFunctions.onError
            ) { mapState -> activity.bikeMapViewModel.mapState.onNext(mapState) }

        // A clicked marker with no bikeMarker becomes an empty Optional, so it clears the
        // selection exactly like a background click.
        map.markerClicks()
            .map { it.bikeMarker.asOptional() }
            .catchErrorFunctions(errorFunctions = activity.dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilDestroy(activity.activity)
            .subscribeBy(
                onError = activity.dialogErrorFunctions.onError
            ) { marker -> activity.bikeMapViewModel.onSelectMapMarker(marker.getOrNull()) }

        // A tap on empty map clears any selected marker.
        map.backgroundClicks()
            .catchErrorFunctions(errorFunctions = activity.dialogErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilDestroy(activity.activity)
            .subscribeBy(
                onError = activity.dialogErrorFunctions.onError
            ) { activity.bikeMapViewModel.onSelectMapMarker(null) }

        // Shifts the map and its UI layer so that the visible area stays between the top UI and the bottom sheet.
        val setMapPadding: (
            Triple<Int, Int, Int>
        ) -> Unit = { (toolbarHeight, bottomSheetHalfHeight, bottomSheetHeight) ->
            val targetPaddingOffset = (bottomSheetHalfHeight - toolbarHeight).toFloat() / 2
            val bottomSheetHeightCoerced = if (bottomSheetHeight > 0) bottomSheetHeight else toolbarHeight
            val yMax = (bottomSheetHalfHeight - bottomSheetHeightCoerced) / 2

            val currentTopUiBottom = activity.promotionFullBanner
                ?.takeIf { it.isVisible }
                ?.run { activity.binding.containerBottomUi.y + height + BikeMapActivity.XXXLARGE }
                ?: activity.binding.buttonGoToBikeScan.y
            val bottomUiOverlap = (activity.binding.mapParent.height - currentTopUiBottom - bottomSheetHeight)
                .toInt()
                .coerceIn(0, activity.binding.mapParent.height / 2)

            activity.binding.mapParent.translationY = yMax.toFloat().coerceAtMost(targetPaddingOffset)
            map.setLogoPosition(
                BikeMapActivity.XLARGE,
                -BikeMapActivity.LARGE - bottomSheetHeight - yMax - bottomUiOverlap
            )
            activity.binding.mapUiLayer
                .setPadding(0, bottomSheetHalfHeight - yMax, 0, bottomSheetHeight + yMax)
            activity.binding.mapUiLayer
                .apply { borderMarginTop = bottomSheetHalfHeight - yMax }
            activity.binding.mapUiLayer
                .apply { borderMarginBottom = bottomSheetHeight + yMax }

        }

        // Builds a fresh stream on each call: the larger of the two non-negative sheet slide
        // heights, recomputed whenever unitRelay emits too. The Triple puts toolbar.height in the
        // middle slot, which setMapPadding reads as bottomSheetHalfHeight.
        val calcMapPadding = {
            val heightFlowable1 = activity.binding.jaltaLixBottomSheet.slideHeights()
                .filter { heightPx -> heightPx >= 0 }
            val heightFlowable2 = activity.binding.bikeDetailBottomSheet.slideHeights()
                .filter { heightPx -> heightPx >= 0 }
            Flowables.combineLatest(
                Flowables.combineLatest(heightFlowable1, heightFlowable2) { h1, h2 -> maxOf(h1, h2) }
                    .distinctUntilChanged(),
                activity.unitRelay.flowable()
            ) { slideHeight, _ ->
                val toolbarHeight = activity.binding.buttonGoToBikeScan.height
                // With a toolbar height of 120 and a map height of 1600, the range is 120..800, so
                // a slide of 50 becomes 120 and 1000 becomes 800. coerceIn throws if toolbarHeight
                // exceeds half the map height.
                val bottomSheetHeight = slideHeight.coerceIn(
                    minimumValue = toolbarHeight,
                    maximumValue = activity.binding.mapParent.height / 2
                )
                // The startWith seed of 0dp and ZERO gives a padding pass before any sheet reports
                // a height.
                toolbarHeight to bottomSheetHeight
            }
                .startWith(0f.dpToPx() to BikeMapActivity.ZERO)
                .map { (toolbarHeight, bottomSheetHeight) ->
                    Triple(
                        toolbarHeight,
                        activity.binding.toolbar.height,
                        bottomSheetHeight,
                    )
                }
        }

        // Applies padding on every value. With toolbarHeight 120, toolbar height 200 and sheet
        // height 400: the offset is (200-120)/2 = 40, yMax is (200-400)/2 = -100, translationY is
        // min(-100, 40) = -100, and the UI padding is 300 at the top and 300 at the bottom.
        calcMapPadding()
            .catchErrorFunctions(errorFunctions = activity.logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilDestroy(activity.activity)
            .subscribeBy(
                onError = activity.logErrorFunctions.onError
            ) { setMapPadding(it) }

        // A second, independent subscription to the same heights, passed through
        // throttleWithTimeoutMillis(200L), reapplies the padding and then refreshes the map.
        calcMapPadding()
            .throttleWithTimeoutMillis(200L)
            .catchErrorFunctions(errorFunctions = activity.logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .observeOnMain()
            .onBackpressureLatest()
            .untilDestroy(activity.activity)
            .subscribeBy(
                onError = activity.logErrorFunctions.onError
            ) { (toolbarHeight, bottomSheetHalfHeight, bottomSheetHeight) ->
                setMapPadding(Triple(toolbarHeight, bottomSheetHalfHeight, bottomSheetHeight))
                // The refresh runs only on this throttled path, not on every slide step of the
                // chain above.
                map.refresh()
            }

        // On resume, positions the camera once if it has not been positioned yet.
        activity.lifecycleObservable()
            .toFlowable(BackpressureStrategy.LATEST)
            .filter { it == LifecycleEvent.RESUME }
            .flatMapSingle {
                // Reads the positioned flag and the current bikes location together, once per
                // RESUME event.
                Singles.zip(
                    activity.bikeMapViewModel.cameraInitialPositioned.first(),
                    activity.bikeMapViewModel.bikesLocation.first()
                )
            }
            .throttleWithTimeoutMillis(50L)
            .filter { (bool, _) -> !bool }
            .map { (_, location) -> location }
            .subscribeOnIo()
            .observeOnMain()
            .onBackpressureLatest()
            .untilDestroy(activity.activity)
            .subscribeBy(
                onError = activity.dialogErrorFunctions.onError
            ) { optionalLocation ->
                val location = optionalLocation.getOrNull()
                // The four branches cover each mix of a known bikes location and a granted
                // location permission.
                val hasPermission = activity.appContext.isPermissionGrantedPartialLocation()
                if (location != null && hasPermission) {
                    // Triggers the zone-location chain above, which moves the camera and sets
                    // cameraInitialPositioned.
                    activity.bikeMapViewModel.goToBikesZoneLocation.onNextOptionalIrrelevant()
                } else if (location == null && hasPermission) {
                    // Without a bikes location, the camera goes to the user with animation through
                    // the cameraPositionedSubject handler.
                    activity.cameraPositionedSubject.onNext(true)
                    activity.bikeMapViewModel.onSelectMapMarker(null)
                } else if (location != null && !hasPermission) {
                    // With a location but no permission, the not-found sheet is opened with
                    // cameraPermissionLauncher.
                    activity.showBottomSheetLocationPermissionNotFound(activity.cameraPermissionLauncher)
                } else {
                    // With neither a location nor permission, the same sheet is opened with
                    // locationPermissionLauncher.
                    activity.showBottomSheetLocationPermissionNotFound(activity.locationPermissionLauncher)
                }
            }
    }
}
