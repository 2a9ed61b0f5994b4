/*
 * Connects a map controller to the return-location screen's view model through a set of Rx
 * subscriptions. Most of them share one chain: log errors, resume, resubscribe when the source
 * ends, keep only the latest value under backpressure, and dispose on destroy. View-model streams
 * drive the map's zoom bounds, camera, markers and pan limits. The map's movement and state
 * streams are pushed back into the view model, where a gesture or developer move turns the map
 * centre into the modifying pin location. Bottom padding follows the height of the location change
 * container, and one initial move centres on the car or return location.
 */
package kr.mellevo.socarapp4.feature.returns.location

import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.toLocation
import kr.mellevo.protocol.toMapLocation
import kr.mellevo.socarapp4.common.PinLocation
import kr.mellevo.socarapp4.common.map.MapLocations
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerItem
import app.lifecycle7.untilDestroy
import app.lifecycle7.untilLifecycle
import app.geo.MapChangeReason
import app.map.ui.MapController
import rx.single.catchErrorFunctions
import rx.single.distinctUntilChangedAsString
import rx.single.onCatchResumeNext
import rx.single.subscribeOnIo
import rx.single.throttleWithTimeoutMillis
import rx.single.whenEnd

/**
 * Implementing Function1 lets an instance be passed and called as a plain function taking the
 * controller. All work happens in invoke, so each call adds another full set of subscriptions.
 */
class ReturnLocationMapBinder(
    private val activity: ReturnLocationMapActivity,
) : Function1<MapController<MapMarkerItem>, Unit> {
    override fun invoke(p1: MapController<MapMarkerItem>) {
        val map = p1

        // These bounds are set once, before any subscription starts, so they apply until the
        // return-radius subscription below sets circle-based bounds.
        map.setLatLngBoundsForIncludeAll(
            MapLocations.DELIVERY_OUTBOUND
        )

        // 줌 레벨 설정 변경 적용
        activity.mapViewModel.zoomLevels
            .distinctUntilChanged()
            .catchErrorFunctions(errorFunctions = activity.logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilDestroy(activity.activity)
            .subscribeBy(onError = activity.dialogErrorFunctions.onError) {
                // Thanks to the distinctUntilChanged upstream, an identical zoom setting emitted
                // twice is applied only once.
                map.setZoomBounds(it.minLevel, it.maxLevel)
            }

        // LatLng 와 Zoom 설정 변경 적용
        activity.mapViewModel.cameraToUpdate.flowable()
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .catchErrorFunctions(errorFunctions = activity.logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilDestroy(activity.activity)
            .subscribeBy(
                onError = activity.dialogErrorFunctions.onError
            ) {
                // Empty Optional values are filtered out before this point, so only defined camera
                // updates reach the map, together with their animate flag.
                map.updateCamera(it.latLng, it.zoomLevel, it.animate)
            }

        // 마커 목록 변경 적용
        activity.mapViewModel.markersToShow.flowable()
            .map { it.allMarkers }
            .catchErrorFunctions(errorFunctions = activity.logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilDestroy(activity.activity)
            .subscribeBy(
                onError = activity.dialogErrorFunctions.onError
            ) {
                // Each emission hands the map the complete allMarkers list.
                map.setMarkers(it)
            }

        // 사용자 조작으로 지도가 이동하면, 지도 중심 위치를 modifyingLocation 에 적용한다.
        activity.mapViewModel.mapMoving.flowable()
            .skipWhile { it.getOrNull() != MapChangeReason.GESTURE && it.getOrNull() != MapChangeReason.DEVELOPER }
            .filter { it.isDefined }
            .flatMapMaybe {
                // skipWhile only gates the stream until the first GESTURE or DEVELOPER reason is
                // seen. After that every defined movement event passes, whatever its reason. For
                // each event the current map state is sampled once, and an undefined state emits
                // nothing.
                map.mapState
                    .firstElement()
                    .filter { it.isDefined }
                    .map { it.getOrThrow() }
                    .map {
                        PinLocation(
                            latLng = it.latLng
                        )
                    }
            }
            .throttleWithTimeoutMillis(50L)
            .catchErrorFunctions(errorFunctions = activity.logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilDestroy(activity.activity)
            .subscribeBy(onError = activity.dialogErrorFunctions.onError) {
                // The 50 ms throttle means only the centre from the last movement before a quiet
                // gap is written here.
                activity.mapViewModel.modifyingLocation.onNext(Optional(it))
            }

        // 반납 가능 반경 안으로 지도 이동 범위를 제한한다.
        activity.mapViewModel.taskOriginal.flowable()
            .map { taskOriginal ->
                taskOriginal.getOrNull()?.returnLocation.asOptional()
            }
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .map { returnLocation ->
                returnLocation.location?.let { it to returnLocation.returnRadius }.asOptional()
            }
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .catchErrorFunctions(errorFunctions = activity.logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilDestroy(activity.activity)
            .subscribeBy(onError = activity.dialogErrorFunctions.onError) {
                // The pair holds the return location and its radius. Tasks without a return
                // location, or whose return location has no location, are filtered out above, so
                // no bounds change is made for them.
                map.setLatLngBoundsForCircleInnerRect(it.first.toMapLocation(), it.second.toDouble())
            }

        // 지도 이동을 감지한다.
        map.mapMoving
            .catchErrorFunctions(errorFunctions = activity.logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilDestroy(activity.activity)
            .subscribeBy(onError = activity.dialogErrorFunctions.onError) {
                // This feeds the view-model subject that the gesture-to-pin pipeline above listens
                // to, closing the loop from map movement back to modifyingLocation.
                activity.mapViewModel.mapMoving.onNext(it)
            }

        // 지도의 줌/위치 변화에 따른 값을 받아온다.
        map.mapState
            .catchErrorFunctions(errorFunctions = activity.logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilDestroy(activity.activity)
            .subscribeBy(onError = activity.dialogErrorFunctions.onError) {
                // Every map state is forwarded unchanged, including undefined ones.
                activity.mapViewModel.mapState.onNext(it)
            }

        // 상단/하단 패딩 값: 상단은 0, 하단은 위치 변경 영역의 높이
        fun calcMapPadding() = activity.signalRelay.flowable()
            .map { Pair(0, activity.binding.locationChangeContainer.height) }
            .distinctUntilChangedAsString()
            .startWith(Pair(0, 0))

        // Worked example: paddings (0, 300) give topPaddingHalf 0, bottomPaddingHalf 150 and
        // totalPadding 150. The map parent shifts up by 150, and both the map and the UI layer get
        // top padding mapCenterTrickPadding + 150 and bottom padding 150. Because of integer
        // division, an odd 301 also yields 150.
        fun applyPadding(paddings: Pair<Int, Int>) = with(paddings) {
            val topPaddingHalf = first / 2
            val bottomPaddingHalf = second / 2
            val totalPadding = topPaddingHalf + bottomPaddingHalf
            // 지도 컨테이너를 하단 패딩 절반만큼 올린다.
            activity.binding.mapParent.translationY = topPaddingHalf.toFloat() - bottomPaddingHalf
            map.setUiPadding(
                0,
                ReturnLocationMapActivity.mapCenterTrickPadding + totalPadding,
                0,
                totalPadding
            )
            activity.binding.mapUiLayer.setPadding(
                0, ReturnLocationMapActivity.mapCenterTrickPadding + totalPadding, 0, totalPadding
            )
            activity.binding.mapUiLayer.borderMarginTop = ReturnLocationMapActivity.mapCenterTrickPadding + totalPadding
            activity.binding.mapUiLayer.borderMarginBottom = totalPadding
        }

        // This subscription applies every distinct padding as soon as it arrives, beginning with
        // (0, 0) from startWith, so the layout is set before the container has a height.
        calcMapPadding()
            .catchErrorFunctions(errorFunctions = activity.logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilDestroy(activity.activity)
            .subscribeBy(onError = activity.dialogErrorFunctions.onError) {
                applyPadding(it)
            }

        // 패딩 변경이 잦아든 뒤 지도를 갱신하고 핀 위치로 이동한다.
        calcMapPadding()
            .throttleWithTimeoutMillis(200L)
            .catchErrorFunctions(errorFunctions = activity.logErrorFunctions)
            .onCatchResumeNext()
            .repeatWhen(Flowables.whenEnd())
            .onBackpressureLatest()
            .untilDestroy(activity.activity)
            .subscribeBy(onError = activity.dialogErrorFunctions.onError) {
                // calcMapPadding builds a new chain on each call, so this is a separate
                // subscription to signalRelay. Only after 200 ms without a new padding does it
                // apply the padding again, refresh the map and move to the pin with animation.
                applyPadding(it)
                map.refresh()
                activity.mapViewModel.moveToPinLocation(true)
            }

        // 처음 한 번, 차량 위치(없으면 반납 위치)로 지도를 이동한다.
        activity.mapViewModel.taskOriginal.flowable()
            .map {
                // The car location is preferred, and the task's return location is used only when
                // carLocation is null.
                it.map { task ->
                    task.carLocation
                        ?.toLocation()
                        ?: task.returnLocation?.location
                }
            }
            .throttleWithTimeoutMillis(50L)
            .firstElement()
            .filter { it.isDefined }
            .map { it.getOrThrow() }
            .subscribeOnIo()
            .untilLifecycle(activity.activity)
            .subscribeBy(onError = activity.dialogErrorFunctions.onError, onComplete = {}) {
                // This subscription takes only the first value after a 50 ms quiet gap. It is
                // bound with untilLifecycle and has no repeat, so it runs at most once per invoke.
                // The car selection is set just for the non-animated pin move and cleared straight
                // after.
                activity.mapViewModel.onSelectCarLatLng(it.toMapLocation(), false)
                activity.mapViewModel.moveToPinLocation(false)
                activity.mapViewModel.onSelectCarLatLng(null, false)
            }
    }
}
