package kr.mellevo.socarapp4.feature.reservation.map

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import app.marker.MapMarker
import kr.mellevo.map.model.Location
import kr.mellevo.protocol.Interval
import kr.mellevo.protocol.server.CarClass
import kr.mellevo.socarapp4.common.model.PinLocationDetail
import kr.mellevo.socarapp4.common.view.map.marker.legacy.MapMarkerCondition
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class RentMapViewModel(
    private val reserveRepository: ReservationRepository,
    private val appSchedulers: AppSchedulers,
    private val appLocationManager: AppLocationManager,
    private val carClassRepository: CarClassRepository,
    private val c2cRepository: C2cRepository,
    private val accountRepository: AccountRepository,
    private val experimentRepository: ExperimentRepository,
    private val pinLocationDetailRegistry: PinLocationDetailRegistry,
    private val markerMatchResultAdapter: MarkerMatchResultAdapter,
    private val moshi: Moshi,
    rentMapUseCase: RentMapUseCase,
    recommendTimeUseCase: RecommendTimeUseCase,
) : BaseViewModel() {

    /**
     * Tagged for generated Moshi serialization; every field type, including the sets of MapMarker
     * and MapMarkerCondition, must itself be serializable, and chosenLatLng may be null when no
     * point is chosen.
     */
    @JsonClass(generateAdapter = true)
    data class MarkersToShow(val allMarkers: Set<MapMarker>, val pinCondition: MapMarkerCondition, val chosenLatLng: Location?)

    /**
     * HIDDEN suppresses the pin message entirely, distinct from UNAVAILABLE.
     */
    enum class PinMessageType {
        AVAILABLE, UNAVAILABLE, HIDDEN
    }

    data class RecommendRentalSliderSignal(
        val carClass: CarClass,
        val interval: Interval,
        val pinLocationDetail: PinLocationDetail,
    ) : BaseViewModel.ViewModelSignal

    /**
     * recommendInterval is nullable: a null value means no time was recommended, while interval
     * stays the one requested.
     */
    data class RecommendRentalTimeSignal(
        val carClass: CarClass,
        val pinLocationDetail: PinLocationDetail,
        val recommendInterval: Interval?,
        val interval: Interval,
        val message: String?,
        val errorCode: String?,
    ) : BaseViewModel.ViewModelSignal

    /**
     * Thrown as an error rather than sent as a signal, but carries the same fields as
     * RecommendRentalTimeSignal; message overrides the Throwable message, so it may be null.
     */
    data class RecommendTimeIntervalException(
        val carClass: CarClass,
        val pinLocationDetail: PinLocationDetail,
        val recommendInterval: Interval?,
        val interval: Interval,
        val errorCode: String?,
        override val message: String?,
    ) : IllegalStateException()
}
