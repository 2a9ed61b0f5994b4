/*
 * Connects a ready map controller to the favorites location screen: it fixes the map's outer
 * bounds, then starts Rx subscriptions that each end with the activity through untilDestroy. Data
 * flows both ways: activity and view model subjects (location permission, zoom levels, camera
 * target, delivery polygon, pin height) drive the map, and the map's moving and state events are
 * fed back into view model subjects. All chains but the resume check log errors, resume,
 * resubscribe when the source completes and keep only the latest item under backpressure. The view
 * model flag cameraInitialPositioned is shared: the camera stream sets it after the first real
 * move, and the resume check reads it to decide whether a default move is still needed.
 */
package kr.mellevo.socarapp4.feature.reservation.location.favorites.map

import style.setBorderMarginBottom
import style.setBorderMarginTop
import io.reactivex.BackpressureStrategy
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import kr.mellevo.protocol.toMapLocation
import kr.mellevo.socarapp4.common.map.MapLocations
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerItem
import app.lifecycle.LifecycleEvent
import app.lifecycle7.untilDestroy
import app.map.ui.MapController
import app.device2.isPermissionGrantedPartialLocation
import rx.single.catchErrorFunctions
import rx.single.distinctUntilChangedAsString
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.throttleWithTimeoutMillis
import rx.single.whenEnd

/**
 * Implements Function1 so an instance can be passed wherever a (MapController) -> Unit ready
 * callback is expected; the activity reference gives access to its view model, binding, subjects
 * and error handlers.
 */
internal class MapReadyAction(
    private val activity: FavoritesLocationMapActivity,
) : Function1<MapController<MapMarkerItem>, Unit> {

    /**
     * Each call subscribes again, so invoking this twice on the same activity leaves two sets of
     * subscriptions running side by side.
     */
    @Suppress("LongMethod")
    override fun invoke(map: MapController<MapMarkerItem>) {
        // target map delivery region
        map.setLatLngBoundsForIncludeAll(MapLocations.DELIVERY_OUTBOUND)

        // my location layer
        activity.permissionGrantedSubject
            .flowable()
            .catchErrorFunctions(errorFunctions = activity.logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilDestroy(activity.activity)
            .subscribeBy(
                onError = activity.dialogErrorFunctions.onError,
                onNext = { granted ->
                    map.enableMyLocationLayer(true)

                    if (activity.appContext.isPermissionGrantedPartialLocation()) {
                        // The my-location layer is turned on for every permission emission, but
                        // the camera only moves to the user when the partial-location check
                        // passes, and the emitted value is passed along as is.
                        activity.viewModel.moveToUserLocation(granted)
                    }
                },
            )

        // initial camera position
        val mapZoomLevels = activity.viewModel.getZoomLevels().distinctUntilChanged()
        // combineLatest waits until both zoom levels and a camera target have emitted, then
        // re-emits on any change of either; getOrNull turns an absent target into null. Each pair
        // is joined with the flag's current value taken once through first(), so the flag is read
        // at emission time and its own changes never trigger an emission.
        val cameraShow = Flowables.combineLatest(mapZoomLevels, activity.viewModel.cameraToUpdate.flowable()) { zoomLevels, cameraToUpdate ->
            zoomLevels to cameraToUpdate.getOrNull()
        }
            .flatMapSingle { (zoomLevels, cameraToShow) ->
                activity.viewModel.cameraInitialPositioned.first().map { initialized ->
                    Triple(zoomLevels, cameraToShow, initialized)
                }
            }
            .catchErrorFunctions(errorFunctions = activity.logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilDestroy(activity.activity)

        cameraShow
            .subscribeBy(
                onError = activity.dialogErrorFunctions.onError,
                onNext = { (zoomLevels, cameraToShow, initialized) ->
                    if (cameraToShow != null) {
                        // Zoom limits are applied before the camera update in this branch and
                        // alone in the other, so new limits take effect whether or not a target
                        // exists.
                        map.setZoomBounds(zoomLevels.minLevel, zoomLevels.maxLevel)
                        // The target carries its own zoom and animate choice, so one stream serves
                        // both instant jumps and animated moves.
                        map.updateCamera(cameraToShow.latLng.toMapLocation(), cameraToShow.zoomLevel, cameraToShow.animate)

                        // Guarding with the value read in flatMapSingle keeps true from being
                        // pushed again on every later camera update.
                        if (!initialized) {
                            // This is the value the resume subscription checks; once true,
                            // resuming no longer calls moveToLocation.
                            activity.viewModel.cameraInitialPositioned.onNext(true)
                        }
                    } else {
                        // With no target, only the limits change and the camera stays where it is.
                        map.setZoomBounds(zoomLevels.minLevel, zoomLevels.maxLevel)
                    }
                },
            )

        // delivery region
        activity.viewModel.deliveryRegionPolygon.flowable()
            .distinctUntilChangedAsString()
            .catchErrorFunctions(errorFunctions = activity.logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilDestroy(activity.activity)
            .subscribeBy(
                onError = activity.dialogErrorFunctions.onError,
                onNext = map::setDeliveryRegionsPolygon,
            )

        // map moving events
        map.mapMoving
            .catchErrorFunctions(errorFunctions = activity.logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilDestroy(activity.activity)
            .subscribeBy(
                onError = activity.dialogErrorFunctions.onError,
                onNext = { activity.viewModel.mapMoving.onNext(it) },
            )

        // map moving events (detail)
        map.mapState
            .catchErrorFunctions(errorFunctions = activity.logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilDestroy(activity.activity)
            .subscribeBy(
                onError = activity.dialogErrorFunctions.onError,
                onNext = { activity.viewModel.mapState.onNext(it) },
            )

        // A lambda so each of the two subscriptions below builds its own stream. Each location
        // emission samples the pin view's current height, startWith supplies noPadding before any
        // location arrives, and the height is clamped to half the map parent's height, then paired
        // as (0, bottom), so top is always 0. Example: pin 300 and parent 800 give bottom 300, so
        // topPadding 0, bottomPadding 150, bottomSpace 150, translationY min(0 - 150, 0) = -150,
        // and map top padding 150 plus mapCenterTrickHeight; a 500 pin clamps to 400.
        val calcMapPadding = {
            activity.locationSubject
                .flowable()
                .map { _ ->
                    activity.binding.locationPinDetail.root.height // 좌표 변경 시점의 위치 고정 핀의 실시간 높이를 구합니다.
                }
                .distinctUntilChanged()
                .startWith(FavoritesLocationMapActivity.noPadding)
                .map { bottom ->
                    bottom.coerceIn(FavoritesLocationMapActivity.noPadding, activity.binding.mapParent.height / 2)
                }
                .map { bottom: Int -> 0 to bottom }
        }

        // apply map padding whenever the pin height changes
        calcMapPadding()
            .catchErrorFunctions(errorFunctions = activity.logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilDestroy(activity.activity)
            .subscribeBy(
                onError = activity.logErrorFunctions.onError,
                onNext = { (top, bottom) ->
                    val topPadding = (top / 2)
                    val bottomPadding = (bottom / 2)

                    val bottomSpace = topPadding + bottomPadding

                    // do not exceed the spacing of the pin.
                    val mapAnchor = (topPadding.toFloat() - bottomPadding).coerceAtMost(0f)
                    activity.binding.mapParent.translationY = mapAnchor

                    val mapPadding = bottomSpace + FavoritesLocationMapActivity.mapCenterTrickHeight

                    map.setUiPadding(0, mapPadding, 0, bottomSpace)
                    map.setLogoPosition(FavoritesLocationMapActivity.mediumMargin, -FavoritesLocationMapActivity.smallMargin)

                    activity.binding.mapUiLayer.setPadding(0, mapPadding, 0, bottomSpace)
                    activity.binding.mapUiLayer.setBorderMarginTop(FavoritesLocationMapActivity.mapCenterTrickHeight + bottomSpace)
                    activity.binding.mapUiLayer.setBorderMarginBottom(bottomSpace)
                },
            )

        // apply map padding and refresh the map once the padding settles (200ms)
        calcMapPadding()
            .throttleWithTimeoutMillis(200)
            .catchErrorFunctions(errorFunctions = activity.logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilDestroy(activity.activity)
            .subscribeBy(
                onError = activity.logErrorFunctions.onError,
                onNext = { (top, bottom) ->
                    val topPadding = (top / 2)
                    val bottomPadding = (bottom / 2)

                    val bottomSpace = topPadding + bottomPadding

                    // do not exceed the spacing of the pin.
                    val mapAnchor = (topPadding.toFloat() - bottomPadding).coerceAtMost(0f)
                    activity.binding.mapParent.translationY = mapAnchor

                    val mapPadding = bottomSpace + FavoritesLocationMapActivity.mapCenterTrickHeight

                    map.setUiPadding(0, mapPadding, 0, bottomSpace)
                    map.setLogoPosition(FavoritesLocationMapActivity.mediumMargin, -FavoritesLocationMapActivity.smallMargin)

                    activity.binding.mapUiLayer.setPadding(0, mapPadding, 0, bottomSpace)
                    activity.binding.mapUiLayer.setBorderMarginTop(FavoritesLocationMapActivity.mapCenterTrickHeight + bottomSpace)
                    activity.binding.mapUiLayer.setBorderMarginBottom(bottomSpace)

                    map.refresh()
                },
            )

        // move to the default location on resume if the camera was never positioned
        activity.lifecycleObservable()
            .toFlowable(BackpressureStrategy.LATEST)
            .filter { event -> event == LifecycleEvent.RESUME }
            .flatMapSingle { activity.viewModel.cameraInitialPositioned.first().subscribeOnIo() }
            .throttleWithTimeoutMillis(50)
            .onBackpressureLatest()
            .untilDestroy(activity.activity)
            .subscribeBy(
                onError = activity.dialogErrorFunctions.onError,
                onNext = { moved ->
                    if (!moved) {
                        // Reached only after a resume where the flag is still false; the 50 ms
                        // throttle collapses resumes that arrive close together into one check,
                        // and first() reads the flag on the io scheduler.
                        activity.viewModel.moveToLocation()
                    }
                },
            )
    }
}
