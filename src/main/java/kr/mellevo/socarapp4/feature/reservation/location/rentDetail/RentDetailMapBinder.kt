/*
 * Binds a map controller to the rent-detail screen in both directions. Zoom limits, camera moves,
 * delivery-region polygons and markers flow from the activity's map view model into the map, while
 * the map's moving and state events are pushed back into the view model's subjects. Layout heights
 * read on each `activity.relay` emission become map padding and a vertical offset for the map
 * container. Every stream shares one error-and-lifetime chain and is disposed with the activity. A
 * final one-shot stream places the starting pin from the first defined selected location.
 */
package kr.mellevo.socarapp4.feature.reservation.location.rentDetail

import style.setBorderMarginBottom
import style.setBorderMarginTop
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.Flowables
import kr.mellevo.socarapp4.common.map.MapLocations
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerItem
import app.map.ui.MapController
import app.uri.errorDebug
import app.lifecycle7.untilDestroy
import rx.single.catchErrorFunctions
import rx.single.distinctUntilChangedAsString
import rx.single.firstOrNone
import rx.single.observeOnMain
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.throttleWithTimeoutMillis
import rx.single.unwrapOption
import rx.single.whenEnd

/**
 * As a function of the map controller, an instance can be passed wherever a map-ready callback of
 * this type is expected; it keeps only the activity, from which all view models and views are
 * read.
 */
class RentDetailMapBinder(
    private val activity: RentDetailActivity,
) : (MapController<MapMarkerItem>) -> Unit {

    /**
     * Each call opens a new set of subscriptions, all ending when the activity is destroyed.
     */
    override fun invoke(map: MapController<MapMarkerItem>) {

        /**
         * 맵 전체 바인딩
         */
        map.setLatLngBoundsForIncludeAll(MapLocations.DELIVERY_OUTBOUND)

        /**
         * Zoom bounds 바인딩
         */
        activity.mapViewModel.zoomLevels
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = activity.logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilDestroy(activity.activity)
            .subscribeBy(activity.dialogErrorFunctions.onError) {
                // In this and every later binding, errors go to `logErrorFunctions` before
                // `onCatchResumeNext`, `repeatWhen` resubscribes on the `whenEnd` signal, and only
                // the newest item is kept under backpressure; `distinctUntilChanged` skips an
                // unchanged zoom range.
                map.setZoomBounds(it.minLevel, it.maxLevel)
            }

        /**
         * Camera 바인딩
         */
        activity.mapViewModel.cameraToUpdate
            .flowable()
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .catchErrorFunctions(errorFunctions = activity.logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilDestroy(activity.activity)
            .subscribeBy(activity.dialogErrorFunctions.onError) {
                // Empty options are dropped by the filter above, so `getOrThrow` only ever sees
                // defined values.
                map.updateCamera(it.latLng, it.zoomLevel, it.animate)
            }

        /**
         * 배달 가능 지역 폴리곤 바인딩
         */
        activity.mapViewModel.deliveryRegionsToShow
            .distinctUntilChangedAsString()
            .catchErrorFunctions(errorFunctions = activity.logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilDestroy(activity.activity)
            .subscribeBy(activity.dialogErrorFunctions.onError) {
                // Duplicates are judged by string form, so the polygons are redrawn only when the
                // regions' text representation changes.
                map.setDeliveryRegionsPolygon(it)
            }

        /**
         * 마커 바인딩
         */
        activity.mapViewModel.markersToShow
            .flowable()
            .map { it.allMarkers }
            .catchErrorFunctions(errorFunctions = activity.logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilDestroy(activity.activity)
            .subscribeBy(activity.dialogErrorFunctions.onError) {
                // The full `allMarkers` list replaces the map's markers on each emission.
                map.setMarkers(it)
            }

        /**
         * 지도 이동 바인딩
         */
        map.mapMoving
            .catchErrorFunctions(errorFunctions = activity.logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilDestroy(activity.activity)
            .subscribeBy(activity.dialogErrorFunctions.onError) {
                // Reverse direction: map events are forwarded into the view model's subject rather
                // than read from it.
                activity.mapViewModel.mapMoving.onNext(it)
            }

        /**
         * 지도 상태 변경 바인딩
         */
        map.mapState
            .catchErrorFunctions(errorFunctions = activity.logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilDestroy(activity.activity)
            .subscribeBy(activity.dialogErrorFunctions.onError) {
                activity.mapViewModel.mapState.onNext(it)
            }

        /**
         * 지도 padding 바인딩
         */
        fun calcMapPadding() = activity.relay
            .flowable()
            .map {
                // The top inset covers the toolbar, the delivery title and `minHeightPx`.
                val topMarginPx = activity.binding.toolbar.height +
                    activity.binding.deliveryTitleContainer.height +
                    RentDetailActivity.minHeightPx
                // The bottom inset is the smaller of the scroll view and detail container heights,
                // less the container's top padding.
                val bottomMarginPx =
                    minOf(
                        activity.binding.scrollView.height,
                        activity.binding.deliveryLocationDetailContainer.height,
                    ) -
                        activity.binding.deliveryLocationDetailContainer.paddingTop
                // `startWith(0 to 0)` lets padding be applied before any layout is measured, and
                // repeated pairs are dropped by string comparison.
                topMarginPx to bottomMarginPx
            }
            .distinctUntilChangedAsString()
            .startWith(0 to 0)

        // Each `calcMapPadding()` call builds its own stream from `relay`; this subscription
        // applies every change at once, while the one below repeats it after a pause.
        calcMapPadding()
            .catchErrorFunctions(errorFunctions = activity.logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilDestroy(activity.activity)
            .subscribeBy(activity.dialogErrorFunctions.onError) { (topPadding, bottomPadding) ->
                val halfTopPadding = topPadding / 2
                // Example: top 300, bottom 500 gives halves 150 and 250, both margins 400, and a
                // translation of -100.
                val halfBottomPadding = bottomPadding / 2
                // Equal top and bottom padding keep the map centre at the view's middle.
                val topMarginPx = halfTopPadding + halfBottomPadding
                val bottomMarginPx = halfTopPadding + halfBottomPadding
                // The shift then moves that middle to the centre of the gap between the top bar
                // and the bottom sheet; in the example, the padded area runs from 300 to height
                // minus 500.
                activity.binding.mapParent.translationY =
                    (halfTopPadding - halfBottomPadding).toFloat()
                map.setUiPadding(0, topMarginPx, 0, bottomMarginPx)
                // The UI layer's top padding is `bottomMarginPx` less `minHeightPx`, and its
                // bottom padding is `bottomMarginPx`.
                activity.binding.mapUiLayer.setPadding(
                    0,
                    bottomMarginPx - RentDetailActivity.minHeightPx,
                    0,
                    bottomMarginPx,
                )
                activity.binding.mapUiLayer.setBorderMarginTop(
                    bottomMarginPx - RentDetailActivity.minHeightPx,
                )
                activity.binding.mapUiLayer.setBorderMarginBottom(
                    bottomMarginPx,
                )
            }

        // Emits only after the padding has been quiet for 200 ms, so the refresh and recentring
        // below run once per settled layout.
        calcMapPadding()
            .throttleWithTimeoutMillis(200)
            .catchErrorFunctions(errorFunctions = activity.logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilDestroy(activity.activity)
            .subscribeBy(activity.dialogErrorFunctions.onError) { (topPadding, bottomPadding) ->
                val halfTopPadding = topPadding / 2
                val halfBottomPadding = bottomPadding / 2
                val topMarginPx = halfTopPadding + halfBottomPadding
                val bottomMarginPx = halfTopPadding + halfBottomPadding
                activity.binding.mapParent.translationY =
                    (halfTopPadding - halfBottomPadding).toFloat()
                map.setUiPadding(0, topMarginPx, 0, bottomMarginPx)
                activity.binding.mapUiLayer.setPadding(
                    0,
                    bottomMarginPx - RentDetailActivity.minHeightPx,
                    0,
                    bottomMarginPx,
                )
                activity.binding.mapUiLayer.setBorderMarginTop(
                    bottomMarginPx - RentDetailActivity.minHeightPx,
                )
                activity.binding.mapUiLayer.setBorderMarginBottom(
                    bottomMarginPx,
                )
                // Only this delayed path refreshes the map and recentres on the pin with `true`;
                // the initial placement passes `false`.
                map.refresh()
                activity.mapViewModel.moveToPinLocation(true)
            }

        /**
         * 선택된 위치로 최초 위치 설정
         */
        activity.viewModel.selectedLocation
            .flowable()
            .filter { it.isDefined }
            .throttleWithTimeoutMillis(50)
            .onBackpressureLatest()
            .firstOrNone()
            .unwrapOption()
            .subscribeOnIo()
            .observeOnMain()
            .untilDestroy(activity.activity)
            .subscribeBy(activity.dialogErrorFunctions.onError) {
                // The first defined selection left after a 50 ms pause is used once. A zone wins
                // over a bare `latLng`, and when neither is set only a debug error is logged.
                when {
                    it.zone != null ->
                        activity.mapViewModel.onSelectStartItem((MapMarkerItem(it.zone)), false)
                    it.latLng != null ->
                        activity.mapViewModel.onSelectStartLatLng((it.latLng), false)
                    else -> {
                        errorDebug("최초 위치를 구할 수 없음")
                    }
                }
                // Runs in every branch, including the one without a start location.
                activity.mapViewModel.moveToPinLocation(false)
            }
    }
}
