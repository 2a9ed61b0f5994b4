package app.maps

import app.geo.distanceTo
import app.geo.includeCircleInnerRect
import app.geo.includeCircleOuterRect
import app.geo.include
import app.format.meterToKilometer
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import rx.single.Irrelevant
import io.reactivex.Observable
import app.geo.MapChangeReason

/**
 * [GoogleMap]의 카메라 구동을 구독하는 [io.reactivex.Observable]을 반환한다.
 *
 * @receiver [GoogleMap]
 * @return [io.reactivex.Observable]
 */
fun GoogleMap.cameraIdles(): Observable<Irrelevant> {
    // Each call returns a new observable; the map listener is set only on subscription.
    return CameraIdleObservable(this)
}

/**
 * [GoogleMap]의 카메라 구동을 구독하는 [io.reactivex.Observable]을 반환한다.
 *
 * @receiver [GoogleMap]
 * @return [io.reactivex.Observable]
 */
fun GoogleMap.cameraMoveStarts(): Observable<MapChangeReason> {
    return CameraMoveStartObservable(this)
}

/**
 * [GoogleMap]의 카메라 구동을 구독하는 [io.reactivex.Observable]을 반환한다.
 *
 * @receiver [GoogleMap]
 * @return [io.reactivex.Observable]
 */
fun GoogleMap.cameraMoves(): Observable<Irrelevant> {
    return CameraMoveObservable(this)
}

/**
 * 현재 맵의 북동쪽과 남서쪽 끝과의 거리를 킬로미터 단위로 구한다.
 *
 * @receiver [GoogleMap]
 * @return [Double] 킬로미터 단위
 */
fun GoogleMap.getDiagonal(): Double {
    // These are the corners of the bounding box of the visible region. With tilt or rotation, that
    // box can be larger than the area actually shown.
    val max = projection.visibleRegion.latLngBounds.northeast
    val min = projection.visibleRegion.latLngBounds.southwest
    return max.distanceTo(min).meterToKilometer()
}

/**
 * [GoogleMap]의 맵 클릭을 구독하는 [io.reactivex.Observable]을 반환한다.
 */
fun GoogleMap.mapClicks(): Observable<LatLng> {
    return MapClickObservable(this)
}

/**
 * [GoogleMap]의 마커 클릭을 구독하는 [io.reactivex.Observable]을 반환한다.
 */
fun GoogleMap.markerClicks(filter: (Marker) -> Boolean = { true }): Observable<Marker> {
    // The default filter accepts every marker.
    return MarkerClickObservable(this, filter)
}

/**
 * 지도의 카메라 새로운 타깃 경계값을 원의 내부 사각형의 범위로 설정한다.
 *
 * @receiver [GoogleMap]
 * @param center 타깃으로 삼을 원의 중심
 * @param circleRadius 타깃으로 삼을 원의 반경
 * @see setLatLngBoundsForCameraTarget
 */
fun GoogleMap.setLatLngBoundsForCircleInnerRect(center: LatLng, circleRadius: Double) {
    val bounds = LatLngBounds.builder()
    setLatLngBoundsForCameraTarget(bounds.includeCircleInnerRect(center, circleRadius).build())
}

/**
 * 지도의 카메라 새로운 타깃 경계값을 원의 외부 사각형의 범위로 설정한다.
 *
 * @receiver [GoogleMap]
 * @param center 타깃으로 삼을 원의 중심
 * @param circleRadius 타깃으로 삼을 원의 반경
 * @see setLatLngBoundsForCameraTarget
 */
fun GoogleMap.setLatLngBoundsForCircleOuterRect(center: LatLng, circleRadius: Double) {
    val bounds = LatLngBounds.builder()
    setLatLngBoundsForCameraTarget(bounds.includeCircleOuterRect(center, circleRadius).build())
}

/**
 * 지도의 카메라 새로운 타깃 경계값을 모든 위치를 포함한 범위로 설정한다.
 *
 * @receiver [GoogleMap]
 * @param positions 타깃으로 삼을 위치들
 * @see setLatLngBoundsForCameraTarget
 */
fun GoogleMap.setLatLngBoundsForIncludeAll(positions: Collection<LatLng>) {
    val bounds = LatLngBounds.builder()
    // An empty positions collection makes build() throw IllegalStateException, because a builder
    // with no points cannot form bounds.
    setLatLngBoundsForCameraTarget(bounds.include(positions).build())
}

/**
 * 지도의 카메라 위치를 업데이트 합니다.
 *
 * @receiver [GoogleMap]
 * @param cameraUpdate 새로운 위치(좌표 중심) 지정 클래스
 * @param durationMills 업데이트에 소모 되는 시간
 * @param onComplete 업데이트 완료
 */
inline fun GoogleMap.updateCamera(cameraUpdate: CameraUpdate, durationMills: Long, crossinline onComplete: () -> Unit = {}) {
    // A zero or negative duration moves the camera at once and calls onComplete synchronously.
    if (0L < durationMills) {
        // animateCamera takes an Int of milliseconds. Clamping keeps large values from wrapping
        // negative, so 3_000_000_000L becomes 2147483647.
        animateCamera(cameraUpdate, durationMills.coerceIn(0L, Int.MAX_VALUE.toLong()).toInt(), object : GoogleMap.CancelableCallback {
            override fun onFinish() {
                onComplete()
            }

            // onComplete also runs on cancel, so callers continue when another camera move or
            // gesture interrupts the animation.
            override fun onCancel() {
                onComplete()
            }
        })
    } else {
        moveCamera(cameraUpdate)
        onComplete()
    }
}
