package app.map.ui

import app.geo.MapChangeReason
import app.geo.MapMarkerItem2
import com.google.maps.android.data.geojson.GeoJsonPolygon
import rx.single.Irrelevant
import io.reactivex.Flowable
import kr.mellevo.map.model.Location
import kr.mellevo.map.model.MapState
import kr.mellevo.optional.Optional

/**
 * Map surface that pages observe and drive; marker clicks are typed by MarkerStruct so callers get
 * their own item type back without casting.
 */
interface MapController<MarkerStruct : MapMarkerItem2> {

    /**
     * 마커 클릭 이벤트
     */
    fun markerClicks(): Flowable<MarkerStruct>

    /**
     * 백그라운드 클릭 이벤트
     */
    fun backgroundClicks(): Flowable<Irrelevant>

    /**
     * 지도 상태
     */
    val mapState: Flowable<Optional<MapState>>

    /**
     * 지도 모션
     */
    val mapMoving: Flowable<Optional<MapChangeReason>>

    /**
     * 지도 초기화
     */
    fun clearAll()

    /**
     * 줌 범위 설정
     */
    fun setZoomBounds(min: Double, max: Double)

    /**
     * 지도 패딩 설정
     */
    fun setUiPadding(left: Int, top: Int, right: Int, bottom: Int)

    /**
     * 로고 좌표 설정
     */
    fun setLogoPosition(x: Int, y: Int)

    /**
     * 지도 새로고침
     */
    fun refresh()

    /**
     * 내 위치 설정
     */
    fun enableMyLocationLayer(isEnable: Boolean)

    /**
     * 자전거 레이어 표시 여부
     */
    fun enableBicycleLayerGroup(isEnable: Boolean)

    /**
     * 마커 설정
     */
    fun setMarkers(markerItems: Collection<MarkerStruct>)

    /**
     * 자전거 허용 영역 설정
     */
    fun setBikeRegionsPolygon(regions: Optional<List<GeoJsonPolygon>>, strokeLimit: Optional<Double>, strokeOpacity: Optional<Double>)

    /**
     * 자전거 금지 영역 설정
     */
    fun setBikeDisallowedRegionsPolygon(regions: Optional<List<GeoJsonPolygon>>)

    /**
     * 배송 허용 영역 설정
     *
     * 배송 허용 영역을 지도에 표시함
     */
    fun setDeliveryRegionsPolygon(regions: Optional<List<GeoJsonPolygon>>)

    /**
     * 화면에 원 그리기
     *
     * [id] 원을 구분할 아이디
     * [centerAndRadius] 중심 지점과 반경
     */
    fun setCircle(
        id: Int,
        centerAndRadius: Pair<Location, Double>?,
        fillColorRes: Int = this.defaultFillColorRes,
        strokeColorRes: Int = this.defaultStrokeColorRes,
        strokeWidth: Int = this.defaultStrokeWidth
    )

    /**
     * Fallbacks used by setCircle when no fill colour, stroke colour or stroke width is passed, so
     * every implementation must supply them.
     */
    val defaultFillColorRes: Int
    val defaultStrokeColorRes: Int
    val defaultStrokeWidth: Int

    /**
     * 카메라 이동
     */
    fun updateCamera(location: Location, zoom: Double? = null, animate: Boolean = true)

    /**
     * 카메라 이동
     *
     * 전달한 [locations] 리스트를 포함할 수 있도록 카메라 위치와 줌을 계산하여 이동함
     */
    fun updateCamera(locations: Collection<Location>, padding: Int, animate: Boolean = true)

    /**
     * 카메라가 반경안을 보여주도록 하는 LatLngBounds 적용
     */
    fun setLatLngBoundsForCircleInnerRect(location: Location, radius: Double)

    /**
     * 카메라가 반경안을 포함하도록 하는 LatLngBounds 적용
     */
    fun setLatLngBoundsForCircleOuterRect(location: Location, radius: Double)

    /**
     * 카메라가 모든 위치를 포함하도록 하는 LatLngBounds 적용
     */
    fun setLatLngBoundsForIncludeAll(locations: Collection<Location>)
}
